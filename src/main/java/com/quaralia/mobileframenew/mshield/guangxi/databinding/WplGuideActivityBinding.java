/*
 * Binds the inflated guide screen layout, a view pager, a point container and a plain view, to
 * final fields over a RelativeLayout root. inflate creates the tree and hands the root to bind.
 * bind looks up the three children by ID in order, then either builds the binding or throws naming
 * the first missing ID.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 源文件布局：{@code wpl_guide_activity.xml}.
 */
public final class WplGuideActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPoint;

    /**
     * Typed only as View; found by the v_go ID like the other children.
     */
    @NonNull
    public final View vGo;

    @NonNull
    public final ViewPager vp;

    public WplGuideActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout llPoint,
            @NonNull View vGo,
            @NonNull ViewPager vp
    ) {
        this.rootView = rootView;
        this.llPoint = llPoint;
        this.vGo = vGo;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplGuideActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here; attaching is done below on request.
        View root = inflater.inflate(R.layout.wpl_guide_activity, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException when rootView is not a RelativeLayout, after all three lookups
     * succeed.
     */
    @NonNull
    public static WplGuideActivityBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        // Lookups stop at the first null. For example, a missing v_go is reported and vp is never
        // looked up.
        missingId: {
            id = R.id.ll_point;
            LinearLayout llPoint = rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.v_go;
            View vGo = rootView.findViewById(id);
            if (vGo == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when ll_point, v_go and vp were all found.
            return new WplGuideActivityBinding((RelativeLayout) rootView, llPoint, vGo, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
