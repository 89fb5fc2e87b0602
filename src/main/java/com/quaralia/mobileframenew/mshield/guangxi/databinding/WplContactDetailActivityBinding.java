/*
 * Holds the views of the wpl_contact_detail_activity layout, rooted at a LinearLayout, as final
 * fields filled once by bind. inflate builds the tree from the resource and hands it to bind. bind
 * searches the tree for eight ids in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. Nothing is cached, so each call to
 * bind produces a new wrapper.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.DrawableText;
import com.quaralia.ui.widget.FrmFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WplContactDetailActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrmFrameLayout infoWater;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llInfocontainer;

    @NonNull
    public final LinearLayout llMenucontainer;

    @NonNull
    public final TextView tvHead;

    /**
     * tvName and tvOujob are DrawableText rather than TextView, so bind fails with
     * ClassCastException if the layout declares a different class under those ids.
     */
    @NonNull
    public final DrawableText tvName;

    @NonNull
    public final DrawableText tvOujob;

    /**
     * Assigns the fields as given; a null passed here is not caught, since the null checks live
     * only in bind.
     */
    public WplContactDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull FrmFrameLayout infoWater,
            @NonNull RoundedImageView ivHead, @NonNull LinearLayout llHead, @NonNull LinearLayout llInfocontainer,
            @NonNull LinearLayout llMenucontainer, @NonNull TextView tvHead, @NonNull DrawableText tvName,
            @NonNull DrawableText tvOujob) {
        this.rootView = rootView;
        this.infoWater = infoWater;
        this.ivHead = ivHead;
        this.llHead = llHead;
        this.llInfocontainer = llInfocontainer;
        this.llMenucontainer = llMenucontainer;
        this.tvHead = tvHead;
        this.tvName = tvName;
        this.tvOujob = tvOujob;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplContactDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so its layout parameters apply to the root. Attaching is left false
        // so that inflate returns the LinearLayout itself, which bind can then cast.
        View root = inflater.inflate(R.layout.wpl_contact_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplContactDetailActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A lookup takes the first match in a depth-first search of the tree, so if an id
            // appears twice, only one of its copies is bound.
            id = R.id.infoWater;
            FrmFrameLayout infoWater = rootView.findViewById(id);
            if (infoWater == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_infocontainer;
            LinearLayout llInfocontainer = rootView.findViewById(id);
            if (llInfocontainer == null) {
                break missingId;
            }

            id = R.id.ll_menucontainer;
            LinearLayout llMenucontainer = rootView.findViewById(id);
            if (llMenucontainer == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DrawableText tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_oujob;
            DrawableText tvOujob = rootView.findViewById(id);
            if (tvOujob == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong
            // root type surfaces as a ClassCastException, not as a missing-view message.
            return new WplContactDetailActivityBinding((LinearLayout) rootView, infoWater, ivHead, llHead,
                    llInfocontainer, llMenucontainer, tvHead, tvName, tvOujob);
        }
        // Reached only through a break. With tv_head absent, the message ends in the full resource
        // name of tv_head, with its package followed by ":id/tv_head".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
