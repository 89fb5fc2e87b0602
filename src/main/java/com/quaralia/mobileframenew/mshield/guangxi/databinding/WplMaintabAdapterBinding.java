/*
 * Binds the main tab item layout: a RelativeLayout root holding a frame, a selected and an
 * unselected image, a tips image, the tab label and a BadgeView. inflate creates the tree from
 * R.layout.wpl_maintab_adapter, attaches it if asked, and hands it to bind. bind resolves the six
 * children in a fixed order. It returns a binding only when every one is found, and otherwise
 * throws naming the first missing id.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.BadgeView;

/**
 * 主界面导航标签的item视图
 */
public final class WplMaintabAdapterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivUnselected;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView tvTab;

    @NonNull
    public final BadgeView tvTips;

    public WplMaintabAdapterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
                                    @NonNull ImageView ivSelected, @NonNull ImageView ivUnselected, @NonNull ImageView tips,
                                    @NonNull TextView tvTab, @NonNull BadgeView tvTips) {
        this.rootView = rootView;
        this.fl = fl;
        this.ivSelected = ivSelected;
        this.ivUnselected = ivUnselected;
        this.tips = tips;
        this.tvTab = tvTab;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMaintabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the item gets no container layout params; the caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMaintabAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false; addView does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_maintab_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMaintabAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order fl, iv_selected, iv_unselected, tips, tv_tab, tv_tips. If tips
        // is absent, for example, id holds R.id.tips at the break and tv_tab and tv_tips are never
        // searched.
        missingId:
        {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.iv_unselected;
            ImageView ivUnselected = rootView.findViewById(id);
            if (ivUnselected == null) {
                break missingId;
            }

            id = R.id.tips;
            ImageView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            TextView tvTab = rootView.findViewById(id);
            if (tvTab == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            // The result is cast to BadgeView on assignment, so a different view class under
            // tv_tips fails with ClassCastException rather than with the missing-view message.
            BadgeView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a RelativeLayout.
            return new WplMaintabAdapterBinding((RelativeLayout) rootView, fl, ivSelected, ivUnselected,
                    tips, tvTab, tvTips);
        }
        // The exception names the first id that was not found, turned into its resource name by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
