/*
 * Binds the inflated login-method item layout, a round relative layout holding an icon and a tip
 * text, to final fields. inflate builds the tree and passes the root to bind. bind finds the icon
 * and the text by ID and uses the root itself for rlLoginWayItem. When built by bind, that field
 * and rootView hold the same object. A missing child throws with its resource name.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * 源文件布局：{@code wpl_item_other_login_way.xml}.
 */
public final class WplItemOtherLoginWayBinding implements ViewBinding {
    @NonNull
    public final QMUIRoundRelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * bind fills this from the root view, not by ID lookup.
     */
    @NonNull
    public final QMUIRoundRelativeLayout rlLoginWayItem;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores the views as given; only bind checks that the children exist.
     */
    public WplItemOtherLoginWayBinding(
            @NonNull QMUIRoundRelativeLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull QMUIRoundRelativeLayout rlLoginWayItem,
            @NonNull TextView tvTip
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlLoginWayItem = rlLoginWayItem;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplItemOtherLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplItemOtherLoginWayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params; attaching is done below when requested.
        View root = inflater.inflate(R.layout.wpl_item_other_login_way, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a QMUIRoundRelativeLayout; otherwise the cast for rlLoginWayItem throws
     * ClassCastException once iv_icon has been found.
     */
    @NonNull
    public static WplItemOtherLoginWayBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // This cast cannot yield null, so no ID check follows; a root of the wrong type fails
            // here, before tv_tip is checked.
            QMUIRoundRelativeLayout rlLoginWayItem = (QMUIRoundRelativeLayout) rootView;

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when iv_icon and tv_tip were both found.
            return new WplItemOtherLoginWayBinding((QMUIRoundRelativeLayout) rootView, ivIcon,
                    rlLoginWayItem, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
