/*
 * Binds the message page: a FrameLayout root holding a CustomRefreshLayout and a status
 * FrameLayout. inflate builds the tree from R.layout.wpl_message_fragment and attaches it only
 * when asked. bind then looks up the refresh layout and then the status frame, returning the
 * binding or throwing on the first id it cannot find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;

/**
 * 消息页面视图
 */
public final class WplMessageFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomRefreshLayout customRefreshLayout;

    @NonNull
    public final FrameLayout flStatus;

    public WplMessageFragmentBinding(@NonNull FrameLayout rootView,
                                     @NonNull CustomRefreshLayout customRefreshLayout,
                                     @NonNull FrameLayout flStatus) {
        this.rootView = rootView;
        this.customRefreshLayout = customRefreshLayout;
        this.flStatus = flStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the page without container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false; addView does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMessageFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run customRefreshLayout then fl_status; id always holds the id last searched, so
        // a break reports exactly the one that failed.
        missingId:
        {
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

            // The root cast requires the layout's top-level view to be a FrameLayout.
            return new WplMessageFragmentBinding((FrameLayout) rootView, customRefreshLayout, flStatus
            );
        }
        // getResourceName turns the stored id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
