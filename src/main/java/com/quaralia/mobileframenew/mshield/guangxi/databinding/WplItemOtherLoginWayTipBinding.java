/*
 * Binds the inflated login-method tip item layout to final fields. The layout is a
 * ConstraintLayout root with a round button, a radius image and a tip text. inflate creates the
 * tree and passes the root to bind. bind looks up the three children by ID in order and uses the
 * root itself as clLoginWayItem, then either returns the binding or throws naming the first
 * missing ID. When built by bind, rootView and clLoginWayItem are the same view.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 源文件布局：{@code wpl_item_other_login_way_tip.xml}.
 */
public final class WplItemOtherLoginWayTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnIcon;

    /**
     * Not found by ID; bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout clLoginWayItem;

    @NonNull
    public final QMUIRadiusImageView qivIcon;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores the views as given; bind is the path that checks each one exists.
     */
    public WplItemOtherLoginWayTipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QMUIRoundButton btnIcon,
            @NonNull ConstraintLayout clLoginWayItem,
            @NonNull QMUIRadiusImageView qivIcon,
            @NonNull TextView tvTip
    ) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.clLoginWayItem = clLoginWayItem;
        this.qivIcon = qivIcon;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static WplItemOtherLoginWayTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplItemOtherLoginWayTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false, so the parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.wpl_item_other_login_way_tip, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. For example, btn_icon present but qiv_icon missing reports
     * qiv_icon and skips tv_tip.
     */
    @NonNull
    public static WplItemOtherLoginWayTipBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        missingId: {
            id = R.id.btn_icon;
            QMUIRoundButton btnIcon = rootView.findViewById(id);
            if (btnIcon == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before qiv_icon or tv_tip is checked.
            ConstraintLayout clLoginWayItem = (ConstraintLayout) rootView;

            id = R.id.qiv_icon;
            QMUIRadiusImageView qivIcon = rootView.findViewById(id);
            if (qivIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when btn_icon, qiv_icon and tv_tip were all found.
            return new WplItemOtherLoginWayTipBinding((ConstraintLayout) rootView, btnIcon,
                    clLoginWayItem, qivIcon, tvTip);
        }
        // Maps the last assigned ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
