/*
 * Binds the message list row: a ConstraintLayout root with a rounded avatar, a text head, two
 * status icons, a title block, a last-line block, content, time, tag text and a BadgeView. inflate
 * builds the tree from R.layout.wpl_message_adapter, attaches it if asked, and passes it to bind.
 * bind searches eleven ids in order and takes layRoot from the root itself, so the binding holds
 * twelve child fields besides rootView. Any missing id stops the search and throws with that id's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.BadgeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 消息列表item视图
 */
public final class WplMessageAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivNodisturb;

    @NonNull
    public final ImageView ivOverhead;

    /**
     * The same object as rootView, since bind fills it by casting the root rather than by looking
     * up an id; either field reaches the same view.
     */
    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final LinearLayout llLastline;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final BadgeView tvTips;

    @NonNull
    public final TextView tvTitle;

    public WplMessageAdapterBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RoundedImageView ivHead,
                                    @NonNull ImageView ivNodisturb,
                                    @NonNull ImageView ivOverhead,
                                    @NonNull ConstraintLayout layRoot,
                                    @NonNull LinearLayout llLastline,
                                    @NonNull RelativeLayout rlTitle,
                                    @NonNull TextView tvContent,
                                    @NonNull TextView tvDatetime,
                                    @NonNull TextView tvHead,
                                    @NonNull TextView tvTag,
                                    @NonNull BadgeView tvTips,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivNodisturb = ivNodisturb;
        this.ivOverhead = ivOverhead;
        this.layRoot = layRoot;
        this.llLastline = llLastline;
        this.rlTitle = rlTitle;
        this.tvContent = tvContent;
        this.tvDatetime = tvDatetime;
        this.tvHead = tvHead;
        this.tvTag = tvTag;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row gets no container layout params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and addView does the
        // attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.wpl_message_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMessageAdapterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findViewById so that, on a break, it names the view that was
        // missing; later ids are never searched.
        missingId:
        {
            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_nodisturb;
            ImageView ivNodisturb = rootView.findViewById(id);
            if (ivNodisturb == null) {
                break missingId;
            }

            id = R.id.iv_overhead;
            ImageView ivOverhead = rootView.findViewById(id);
            if (ivOverhead == null) {
                break missingId;
            }

            // layRoot comes from a cast of the root with no lookup, so it cannot take the
            // missing-view path. A root that is not a ConstraintLayout fails here with
            // ClassCastException before ll_lastline or any later child is searched.
            ConstraintLayout layRoot = (ConstraintLayout) rootView;
            id = R.id.ll_lastline;
            LinearLayout llLastline = rootView.findViewById(id);
            if (llLastline == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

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

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            // Assigning to BadgeView casts the found view, so a different class under tv_tips
            // throws ClassCastException instead of the missing-view message.
            BadgeView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, first as rootView and again as layRoot.
            return new WplMessageAdapterBinding((ConstraintLayout) rootView, ivHead, ivNodisturb,
                    ivOverhead, layRoot, llLastline, rlTitle, tvContent, tvDatetime, tvHead, tvTag,
                    tvTips, tvTitle);
        }
        // If, say, tv_datetime is absent, id still holds R.id.tv_datetime, and getResourceName
        // yields a name ending in ":id/tv_datetime" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
