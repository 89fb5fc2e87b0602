/*
 * Binds the views of one inflated file-list row layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods inflate the layout and hand the root to
 * bind. bind looks up each required child by ID in a fixed order, then either builds the binding
 * or throws naming the first ID it could not find. When built by bind, the RelativeLayout root is
 * held twice, as rootView and as rlRoot.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 源文件布局：{@code wpl_filemanage_adapter.xml}.
 */
public final class WplFilemanageAdapterBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; it is set once in the constructor.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llLastline;

    @NonNull
    public final LinearLayout llLine;

    /**
     * Not looked up by ID: bind fills it with the root view itself, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure each one
     * was found.
     */
    public WplFilemanageAdapterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivCheck,
            @NonNull ImageView ivHead,
            @NonNull LinearLayout llLastline,
            @NonNull LinearLayout llLine,
            @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvContent,
            @NonNull TextView tvDatetime,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.llLastline = llLastline;
        this.llLine = llLine;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.tvDatetime = tvDatetime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static WplFilemanageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplFilemanageAdapterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false even when a parent is given, so the parent only supplies
        // layout params. Attaching is done by hand below, and bind receives the inflated root, not
        // the parent.
        View root = inflater.inflate(R.layout.wpl_filemanage_adapter, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout; otherwise throws
     * NullPointerException naming the first missing ID.
     */
    @NonNull
    public static WplFilemanageAdapterBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        // Every break leaves this block after id has been assigned, so the name lookup after it
        // always has a value to report. For example, if iv_check and iv_head exist but ll_lastline
        // does not, the message names ll_lastline.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_lastline;
            LinearLayout llLastline = rootView.findViewById(id);
            if (llLastline == null) {
                break missingId;
            }

            id = R.id.ll_line;
            LinearLayout llLine = rootView.findViewById(id);
            if (llLine == null) {
                break missingId;
            }

            // This step has no ID lookup and cannot return null, so no id assignment comes before
            // it; a root of the wrong type fails here, before tv_content is checked.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView tvDatetime = rootView.findViewById(id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new WplFilemanageAdapterBinding((RelativeLayout) rootView, ivCheck, ivHead,
                    llLastline, llLine, rlRoot, tvContent, tvDatetime, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
