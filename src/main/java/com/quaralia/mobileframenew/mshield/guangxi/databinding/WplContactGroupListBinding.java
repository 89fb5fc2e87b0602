/*
 * Binds the wpl_contact_group_list layout, which is rooted at a FrameLayout, to one object with
 * fields for a refresh container, a status FrameLayout and a RecyclerView. inflate creates the
 * tree, and bind resolves each id in turn before wrapping the root.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;

public final class WplContactGroupListBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that
     * class.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomRefreshLayout customRefreshLayout;

    /**
     * flStatus is also a FrameLayout, but it is a separate child looked up by fl_status, not the
     * root.
     */
    @NonNull
    public final FrameLayout flStatus;

    @NonNull
    public final RecyclerView rl;

    public WplContactGroupListBinding(@NonNull FrameLayout rootView,
            @NonNull CustomRefreshLayout customRefreshLayout, @NonNull FrameLayout flStatus, @NonNull RecyclerView rl) {
        this.rootView = rootView;
        this.customRefreshLayout = customRefreshLayout;
        this.flStatus = flStatus;
        this.rl = rl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplContactGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplContactGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching stays false at inflate time so the returned view is the FrameLayout root,
        // which bind can cast; addView below does the attaching.
        View root = inflater.inflate(R.layout.wpl_contact_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplContactGroupListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // customRefreshLayout is checked first, so its absence is reported even if fl_status
            // and rl are missing too.
            id = R.id.customRefreshLayout;
            CustomRefreshLayout customRefreshLayout = rootView.findViewById(id);
            if (customRefreshLayout == null) {
                break missingId;
            }

            id = R.id.fl_status;
            FrameLayout flStatus = rootView.findViewById(id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.rl;
            RecyclerView rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            // A ClassCastException is thrown here if bind is handed a root that is not a
            // FrameLayout.
            return new WplContactGroupListBinding((FrameLayout) rootView, customRefreshLayout, flStatus, rl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
