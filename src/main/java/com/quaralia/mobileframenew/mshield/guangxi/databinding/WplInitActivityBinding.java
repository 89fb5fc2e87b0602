/*
 * Binds the inflated init screen layout, a button, two background images and a plain view, to
 * final fields over a RelativeLayout root. inflate builds the view tree and passes its root to
 * bind. bind looks up the four children by ID in a fixed order, then either returns the binding or
 * throws naming the first ID it could not find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 源文件布局：{@code wpl_init_activity.xml}.
 */
public final class WplInitActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btJump;

    @NonNull
    public final ImageView ivInitBg;

    @NonNull
    public final ImageView ivInitFullBg;

    /**
     * Typed only as View, so callers need a cast to use widget-specific methods.
     */
    @NonNull
    public final View view;

    /**
     * Stores the views as given; bind is the path that makes sure none is missing.
     */
    public WplInitActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btJump,
            @NonNull ImageView ivInitBg,
            @NonNull ImageView ivInitFullBg,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.btJump = btJump;
        this.ivInitBg = ivInitBg;
        this.ivInitFullBg = ivInitFullBg;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is left detached and gets no container layout params.
     */
    @NonNull
    public static WplInitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplInitActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false; the parent, if any, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.wpl_init_activity, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout; otherwise throws
     * NullPointerException naming the first missing ID.
     */
    @NonNull
    public static WplInitActivityBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        // Each lookup assigns id first, so a break at any check leaves the ID of the view that
        // failed. For example, bt_jump found but iv_init_bg missing reports iv_init_bg.
        missingId: {
            id = R.id.bt_jump;
            Button btJump = rootView.findViewById(id);
            if (btJump == null) {
                break missingId;
            }

            id = R.id.iv_init_bg;
            ImageView ivInitBg = rootView.findViewById(id);
            if (ivInitBg == null) {
                break missingId;
            }

            id = R.id.iv_init_full_bg;
            ImageView ivInitFullBg = rootView.findViewById(id);
            if (ivInitFullBg == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new WplInitActivityBinding((RelativeLayout) rootView, btJump, ivInitBg,
                    ivInitFullBg, view);
        }
        // getResourceName maps the numeric ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
