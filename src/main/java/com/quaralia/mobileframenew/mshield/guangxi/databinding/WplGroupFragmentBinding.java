/*
 * Binds the inflated group fragment layout to eleven final fields. These are the root, an
 * expandable list, a pull-to-refresh container, a status frame, two linear containers, a create
 * text, two custom text views and two plain views. inflate creates the tree and passes its root to
 * bind. bind finds each child by ID in a fixed order, then either returns a binding over the
 * LinearLayout root or throws naming the first ID not found. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.DrawableText;
import com.quaralia.ui.widget.NbTextView;

/**
 * 源文件布局：{@code wpl_group_fragment.xml}.
 */
public final class WplGroupFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ExpandableListView elv;

    @NonNull
    public final FrameLayout flStatus;

    /**
     * Typed only as View, so callers need a cast to use widget-specific methods.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCreate;

    @NonNull
    public final LinearLayout llType;

    /**
     * Held separately from elv; bind does not check how the two are nested.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final DrawableText tvCreate;

    @NonNull
    public final NbTextView tvMy;

    @NonNull
    public final NbTextView tvPublic;

    /**
     * A plain View like line, found by its own ID.
     */
    @NonNull
    public final View viewSlide;

    /**
     * Assigns the fields as given; bind is the path that checks every view exists.
     */
    public WplGroupFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ExpandableListView elv,
            @NonNull FrameLayout flStatus,
            @NonNull View line,
            @NonNull LinearLayout llCreate,
            @NonNull LinearLayout llType,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull DrawableText tvCreate,
            @NonNull NbTextView tvMy,
            @NonNull NbTextView tvPublic,
            @NonNull View viewSlide
    ) {
        this.rootView = rootView;
        this.elv = elv;
        this.flStatus = flStatus;
        this.line = line;
        this.llCreate = llCreate;
        this.llType = llType;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCreate = tvCreate;
        this.tvMy = tvMy;
        this.tvPublic = tvPublic;
        this.viewSlide = viewSlide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplGroupFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, the parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.wpl_group_fragment, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a LinearLayout; otherwise fails with
     * NullPointerException naming the first missing ID.
     */
    @NonNull
    public static WplGroupFragmentBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        // The ten lookups run in declaration order and stop at the first null. For example, with
        // elv and fl_status present but line missing, line is reported and the other seven are
        // skipped.
        missingId: {
            id = R.id.elv;
            ExpandableListView elv = rootView.findViewById(id);
            if (elv == null) {
                break missingId;
            }

            id = R.id.fl_status;
            FrameLayout flStatus = rootView.findViewById(id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_create;
            LinearLayout llCreate = rootView.findViewById(id);
            if (llCreate == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // findViewById has a generic return type, so a view of another class under tv_create
            // fails with ClassCastException at this assignment, not at the null check.
            id = R.id.tv_create;
            DrawableText tvCreate = rootView.findViewById(id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_my;
            NbTextView tvMy = rootView.findViewById(id);
            if (tvMy == null) {
                break missingId;
            }

            id = R.id.tv_public;
            NbTextView tvPublic = rootView.findViewById(id);
            if (tvPublic == null) {
                break missingId;
            }

            id = R.id.view_slide;
            View viewSlide = rootView.findViewById(id);
            if (viewSlide == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new WplGroupFragmentBinding((LinearLayout) rootView, elv, flStatus, line,
                    llCreate, llType, swipeRefreshLayout, tvCreate, tvMy, tvPublic, viewSlide);
        }
        // Turns the last assigned ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
