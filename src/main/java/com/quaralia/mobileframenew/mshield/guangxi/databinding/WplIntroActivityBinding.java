/*
 * Binds the inflated intro screen layout, a ConstraintLayout root holding one required view pager,
 * to final fields. inflate creates the tree and passes its root to bind. bind finds the pager by
 * ID, then either wraps both views or throws naming the missing ID.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 源文件布局：{@code wpl_intro_activity.xml}.
 */
public final class WplIntroActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vp;

    /**
     * Stores both views as given; bind is what checks that the pager was found.
     */
    public WplIntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplIntroActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params; attaching happens below on request.
        View root = inflater.inflate(R.layout.wpl_intro_activity, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplIntroActivityBinding bind(@NonNull View rootView) {
        // id 记录缺失的视图，用于报错。
        @SuppressWarnings("unused")
        int id;
        // id is set only on the failure path, just before the one break, so it has a value
        // whenever the name lookup after the block runs.
        missingId: {
            ViewPager vp = rootView.findViewById(R.id.vp);
            if (vp == null) {
                id = R.id.vp;
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new WplIntroActivityBinding((ConstraintLayout) rootView, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
