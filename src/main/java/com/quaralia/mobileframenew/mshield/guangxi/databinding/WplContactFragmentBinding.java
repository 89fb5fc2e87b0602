/*
 * Binds the wpl_contact_fragment layout, a LinearLayout containing a refresh container, a status
 * FrameLayout, two RecyclerViews and a plain View, to one object with a final field per view.
 * inflate builds the tree, and bind checks all five ids in order before wrapping the root. The
 * first id not found aborts with a NullPointerException naming it. Because the binding holds
 * strong references to the views, keeping it reachable keeps the whole tree reachable.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;

public final class WplContactFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomRefreshLayout customRefreshLayout;

    @NonNull
    public final FrameLayout flStatus;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvParentou;

    /**
     * A plain View, so any view class declared under seq_line satisfies the lookup.
     */
    @NonNull
    public final View seqLine;

    /**
     * Fields mirror the arguments one to one; the constructor checks nothing.
     */
    public WplContactFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRefreshLayout customRefreshLayout, @NonNull FrameLayout flStatus,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvParentou, @NonNull View seqLine) {
        this.rootView = rootView;
        this.customRefreshLayout = customRefreshLayout;
        this.flStatus = flStatus;
        this.rvList = rvList;
        this.rvParentou = rvParentou;
        this.seqLine = seqLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the LinearLayout; attaching follows by
        // hand when asked for.
        View root = inflater.inflate(R.layout.wpl_contact_fragment, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplContactFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            // rv_list and rv_parentou are both RecyclerViews looked up separately, so each must
            // exist under its own id.
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_parentou;
            RecyclerView rvParentou = rootView.findViewById(id);
            if (rvParentou == null) {
                break missingId;
            }

            id = R.id.seq_line;
            View seqLine = rootView.findViewById(id);
            if (seqLine == null) {
                break missingId;
            }

            // The root cast runs last, so a root of a different class raises ClassCastException
            // only when every child id was found.
            return new WplContactFragmentBinding((LinearLayout) rootView, customRefreshLayout, flStatus, rvList,
                    rvParentou, seqLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
