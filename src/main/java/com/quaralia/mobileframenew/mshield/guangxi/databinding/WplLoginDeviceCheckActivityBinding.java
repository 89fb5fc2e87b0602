/*
 * Binds the wpl_login_device_check_activity layout to five typed child views plus its
 * ConstraintLayout root. Either inflate overload creates the tree and calls bind. bind resolves
 * the five ids in a fixed order and builds the binding only when all are present, otherwise it
 * throws an exception naming the first absent id.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplLoginDeviceCheckActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitleIcon;

    /**
     * Typed as LinearLayout, so the view with ll_other_ways_container must be a LinearLayout or a
     * subclass of it. Any other class fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayout llOtherWaysContainer;

    @NonNull
    public final TextView tvTipTitle;

    @NonNull
    public final TextView tvTipTitleSecond;

    public WplLoginDeviceCheckActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                                              @NonNull ImageView ivTitleIcon,
                                              @NonNull LinearLayout llOtherWaysContainer,
                                              @NonNull TextView tvTipTitle, @NonNull TextView tvTipTitleSecond) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTitleIcon = ivTitleIcon;
        this.llOtherWaysContainer = llOtherWaysContainer;
        this.tvTipTitle = tvTipTitle;
        this.tvTipTitleSecond = tvTipTitleSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, which is the tree every field belongs to.
        return rootView;
    }

    @NonNull
    public static WplLoginDeviceCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplLoginDeviceCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wpl_login_device_check_activity, parent, false);
        // addView is called on the caller's parent, so true with a null parent throws
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplLoginDeviceCheckActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // Five lookups run in the order below, and only the first failure is reported. If both
        // iv_back and tv_tip_title are missing, the break happens at iv_back and tv_tip_title is
        // never tried.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_title_icon;
            ImageView ivTitleIcon = rootView.findViewById(id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            id = R.id.ll_other_ways_container;
            LinearLayout llOtherWaysContainer = rootView.findViewById(id);
            if (llOtherWaysContainer == null) {
                break missingId;
            }

            id = R.id.tv_tip_title;
            TextView tvTipTitle = rootView.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip_title_second;
            TextView tvTipTitleSecond = rootView.findViewById(id);
            if (tvTipTitleSecond == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, and the cast requires the root to be a
            // ConstraintLayout.
            return new WplLoginDeviceCheckActivityBinding((ConstraintLayout) rootView, ivBack,
                    ivTitleIcon, llOtherWaysContainer, tvTipTitle, tvTipTitleSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
