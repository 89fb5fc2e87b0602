/*
 * Binds the message list status subview. It has an IM state row with icon, text and divider, a PC
 * state row with text and divider, and a PC tip row. Like the list subview, inflate adds the
 * layout's views straight into the caller's parent and binds against that parent, so the binding's
 * root is the caller's container. bind checks eight ids in a fixed order, returns the binding when
 * all are found, and otherwise throws naming the first missing one.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * 消息列表的状态子视图
 */
public final class WplMessageStatusBinding implements ViewBinding {
    /**
     * Holds the caller's parent, not a view created by this binding, so getRoot returns that
     * container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivIMState;

    /**
     * lineIMState and linePcState are plain View fields, so any view class under those ids is
     * accepted.
     */
    @NonNull
    public final View lineIMState;

    @NonNull
    public final View linePcState;

    @NonNull
    public final LinearLayout llIMState;

    @NonNull
    public final LinearLayout llPcState;

    @NonNull
    public final LinearLayout llPcTip;

    @NonNull
    public final TextView tvIMState;

    @NonNull
    public final TextView tvPcState;

    public WplMessageStatusBinding(@NonNull View rootView,
                                   @NonNull ImageView ivIMState,
                                   @NonNull View lineIMState,
                                   @NonNull View linePcState,
                                   @NonNull LinearLayout llIMState,
                                   @NonNull LinearLayout llPcState,
                                   @NonNull LinearLayout llPcTip,
                                   @NonNull TextView tvIMState,
                                   @NonNull TextView tvPcState) {
        this.rootView = rootView;
        this.ivIMState = ivIMState;
        this.lineIMState = lineIMState;
        this.linePcState = linePcState;
        this.llIMState = llIMState;
        this.llPcState = llPcState;
        this.llPcTip = llPcTip;
        this.tvIMState = tvIMState;
        this.tvPcState = tvPcState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at run time, since the annotation alone lets a null
        // through.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate call attaches the views, so repeating it on one
        // parent adds a second set.
        inflater.inflate(R.layout.wpl_message_status, parent);
        // Binds against parent because the inflated views are now its direct content.
        return bind(parent);
    }

    @NonNull
    public static WplMessageStatusBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_IMState, line_IMState, line_pcState, ll_IMState, ll_pcState, ll_pc_tip,
        // tv_IMState, tv_PcState. If ll_pcState is absent, id stays R.id.ll_pcState and the last
        // three are never searched.
        missingId:
        {
            id = R.id.iv_IMState;
            ImageView ivIMState = rootView.findViewById(id);
            if (ivIMState == null) {
                break missingId;
            }

            id = R.id.line_IMState;
            View lineIMState = rootView.findViewById(id);
            if (lineIMState == null) {
                break missingId;
            }

            id = R.id.line_pcState;
            View linePcState = rootView.findViewById(id);
            if (linePcState == null) {
                break missingId;
            }

            id = R.id.ll_IMState;
            LinearLayout llIMState = rootView.findViewById(id);
            if (llIMState == null) {
                break missingId;
            }

            id = R.id.ll_pcState;
            LinearLayout llPcState = rootView.findViewById(id);
            if (llPcState == null) {
                break missingId;
            }

            id = R.id.ll_pc_tip;
            LinearLayout llPcTip = rootView.findViewById(id);
            if (llPcTip == null) {
                break missingId;
            }

            id = R.id.tv_IMState;
            TextView tvIMState = rootView.findViewById(id);
            if (tvIMState == null) {
                break missingId;
            }

            // Resource ids are case-sensitive: this one is tv_PcState while the row and divider
            // use pcState, and each R field must match the layout's spelling exactly.
            id = R.id.tv_PcState;
            TextView tvPcState = rootView.findViewById(id);
            if (tvPcState == null) {
                break missingId;
            }

            return new WplMessageStatusBinding(rootView, ivIMState, lineIMState, linePcState, llIMState,
                    llPcState, llPcTip, tvIMState, tvPcState);
        }
        // getResourceName turns the stored id into a readable name, which the exception message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
