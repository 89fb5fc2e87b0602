/*
 * Binds the pinned-item view of the message list: a ConstraintLayout root with a rounded avatar
 * image, a head text and a name text. inflate builds the tree from R.layout.wpl_message_top_item,
 * attaches it if asked, and hands it to bind. bind resolves iv_head, tv_head and tv_name in that
 * order, then returns the binding or throws naming the first missing id. The ids iv_head and
 * tv_head are also used by the message row binding. That does not clash, because each lookup
 * searches only under the root it is given.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 消息列表置顶列表Item视图
 */
public final class WplMessageTopItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvName;

    public WplMessageTopItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RoundedImageView ivHead,
                                    @NonNull TextView tvHead,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvHead = tvHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplMessageTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the item gets no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplMessageTopItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and addView does the
        // attaching; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_message_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplMessageTopItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found;
        // the remaining ids are skipped.
        missingId:
        {
            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a ConstraintLayout.
            return new WplMessageTopItemBinding((ConstraintLayout) rootView, ivHead, tvHead, tvName
            );
        }
        // For a missing tv_name, getResourceName gives a name ending in ":id/tv_name" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
