/*
 * Binds the inflated fix-tools screen layout, a LinearLayout root with one required RelativeLayout
 * child, to final fields. inflate creates the views and passes the root to bind, which looks up
 * the one child and either wraps it or throws naming the missing ID.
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

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 源文件布局：{@code wpl_fixtools_activity.xml}.
 */
public final class WplFixtoolsActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child looked up by ID; bind fails if it is absent.
     */
    @NonNull
    public final RelativeLayout rlUploadLog;

    public WplFixtoolsActivityBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlUploadLog
    ) {
        this.rootView = rootView;
        this.rlUploadLog = rlUploadLog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplFixtoolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplFixtoolsActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if given, only supplies layout params; attaching happens below when asked.
        View root = inflater.inflate(R.layout.wpl_fixtools_activity, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplFixtoolsActivityBinding bind(@NonNull View rootView) {
        // id 记录缺失的视图，用于报错。
        @SuppressWarnings("unused")
        int id;
        // id is set only on the failure path, just before the break. That break is the only way
        // out of this block that reaches the name lookup below, so id always has a value there.
        missingId: {
            RelativeLayout rlUploadLog = rootView.findViewById(R.id.rl_uploadLog);
            if (rlUploadLog == null) {
                id = R.id.rl_uploadLog;
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new WplFixtoolsActivityBinding((LinearLayout) rootView, rlUploadLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
