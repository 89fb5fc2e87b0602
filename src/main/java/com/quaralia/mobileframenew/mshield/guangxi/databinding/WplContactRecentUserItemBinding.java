/*
 * Binds the wpl_contact_recent_user_item layout, rooted at a ConstraintLayout, giving code direct
 * fields for a checkbox, two images, several text views, a badge and an inner LinearLayout.
 * inflate builds the tree and bind resolves nine child ids in order. The root itself is exposed
 * twice, as rootView and as layRoot. A missing child stops bind with a NullPointerException naming
 * that id, while a root of the wrong class stops it with a ClassCastException.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.BadgeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WplContactRecentUserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox choosePersonGroupCb;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivOverhead;

    /**
     * Refers to the same object as rootView, so a change made through either is a change to the
     * one root.
     */
    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final LinearLayout llLastline;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final BadgeView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * bind passes the root for both rootView and layRoot; the constructor itself accepts any two
     * layouts and checks nothing.
     */
    public WplContactRecentUserItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox choosePersonGroupCb, @NonNull RoundedImageView ivHead,
            @NonNull ImageView ivOverhead, @NonNull ConstraintLayout layRoot,
            @NonNull LinearLayout llLastline, @NonNull TextView tvContent, @NonNull TextView tvDatetime,
            @NonNull TextView tvHead, @NonNull BadgeView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.choosePersonGroupCb = choosePersonGroupCb;
        this.ivHead = ivHead;
        this.ivOverhead = ivOverhead;
        this.layRoot = layRoot;
        this.llLastline = llLastline;
        this.tvContent = tvContent;
        this.tvDatetime = tvDatetime;
        this.tvHead = tvHead;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplContactRecentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplContactRecentUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is off at inflate so that the ConstraintLayout is returned for bind, and
        // addView attaches it afterwards when requested; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_contact_recent_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplContactRecentUserItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.choose_person_group_cb;
            CheckBox choosePersonGroupCb = rootView.findViewById(id);
            if (choosePersonGroupCb == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_overhead;
            ImageView ivOverhead = rootView.findViewById(id);
            if (ivOverhead == null) {
                break missingId;
            }

            // layRoot needs no lookup since it is the root. The cast sits inside the block, so a
            // root that is not a ConstraintLayout throws here: after the first three lookups but
            // before the remaining six.
            ConstraintLayout layRoot = (ConstraintLayout) rootView;

            // id still holds iv_overhead's id after the cast, but it is overwritten here before
            // any further break can use it.
            id = R.id.ll_lastline;
            LinearLayout llLastline = rootView.findViewById(id);
            if (llLastline == null) {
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

            // tv_tips must resolve to a BadgeView. Another class under that id gives a
            // ClassCastException at this assignment instead of the missing-view message.
            id = R.id.tv_tips;
            BadgeView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; this cannot fail, because
            // the earlier cast for layRoot already succeeded.
            return new WplContactRecentUserItemBinding((ConstraintLayout) rootView, choosePersonGroupCb, ivHead,
                    ivOverhead, layRoot, llLastline, tvContent, tvDatetime, tvHead, tvTips,
                    tvTitle);
        }
        // For example, an item layout without tv_datetime but with every earlier id reaches this
        // line with id set to tv_datetime, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
