/*
 * Holds direct references to the drawer header row's ConstraintLayout root, its icon and its text
 * so callers can set them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.wpl_main_drawer_item_header and pass it to bind. bind finds each child by id and
 * returns the binding, or throws naming the first child it could not find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 主界面抽屉的头部视图项
 */
public final class WplMainDrawerItemHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    public WplMainDrawerItemHeaderBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivIcon,
                                          @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMainDrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and the caller must
        // add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMainDrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so parent only supplies layout
        // params here and addView does the attaching; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wpl_main_drawer_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMainDrawerItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the id of the
        // missing view; lookups stop at the first miss.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new WplMainDrawerItemHeaderBinding((ConstraintLayout) rootView, ivIcon, tvText);
        }
        // getResourceName turns the numeric id into a readable name such as one ending in
        // ":id/tv_text", which the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
