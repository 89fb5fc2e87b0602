/*
 * Connects code to the views of the wpl_comingcallset_activity layout, whose root is a
 * LinearLayout, through one immutable object holding a reference to each named view. The inflate
 * overloads turn the layout resource into a view tree and pass it to bind, which looks up each id
 * in a fixed order and stops at the first one absent. Callers either inflate a fresh tree or call
 * bind on a tree inflated elsewhere. In both cases the returned fields point at the live views, so
 * changes made through them show on screen.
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
import com.quaralia.ui.widget.SwitchButton;

public final class WplComingcallsetActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlCommingCallNotificationItem;

    @NonNull
    public final RelativeLayout rlSynOrg;

    @NonNull
    public final SwitchButton tb;

    /**
     * Typed as a plain View, so no switch-specific methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final View tbBtn;

    @NonNull
    public final SwitchButton tbNotification;

    @NonNull
    public final TextView tvCommingCallNotificationTip;

    @NonNull
    public final TextView tvSynTime;

    /**
     * Stores the nine views without checking them; bind is the route that proves each one exists
     * before calling this.
     */
    public WplComingcallsetActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull RelativeLayout rlCommingCallNotificationItem, @NonNull RelativeLayout rlSynOrg,
            @NonNull SwitchButton tb, @NonNull View tbBtn, @NonNull SwitchButton tbNotification,
            @NonNull TextView tvCommingCallNotificationTip, @NonNull TextView tvSynTime) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.rlCommingCallNotificationItem = rlCommingCallNotificationItem;
        this.rlSynOrg = rlSynOrg;
        this.tb = tb;
        this.tbBtn = tbBtn;
        this.tbNotification = tbNotification;
        this.tvCommingCallNotificationTip = tvCommingCallNotificationTip;
        this.tvSynTime = tvSynTime;
    }

    /**
     * Returns the same LinearLayout that bind received as the root of the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplComingcallsetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has nothing to derive the root's layout parameters
        // from, and the result is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplComingcallsetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching forced off so the parent only supplies layout parameters.
        // Attaching is then done by addView below, which keeps the returned view the inflated
        // LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.wpl_comingcallset_activity, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplComingcallsetActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The ids are checked in this order, so if both iv_right and tb are missing, the
            // message names only iv_right.
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_comming_call_notification_item;
            RelativeLayout rlCommingCallNotificationItem = rootView.findViewById(id);
            if (rlCommingCallNotificationItem == null) {
                break missingId;
            }

            id = R.id.rl_syn_org;
            RelativeLayout rlSynOrg = rootView.findViewById(id);
            if (rlSynOrg == null) {
                break missingId;
            }

            id = R.id.tb;
            SwitchButton tb = rootView.findViewById(id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tb_btn;
            View tbBtn = rootView.findViewById(id);
            if (tbBtn == null) {
                break missingId;
            }

            id = R.id.tb_notification;
            SwitchButton tbNotification = rootView.findViewById(id);
            if (tbNotification == null) {
                break missingId;
            }

            id = R.id.tv_comming_call_notification_tip;
            TextView tvCommingCallNotificationTip = rootView.findViewById(id);
            if (tvCommingCallNotificationTip == null) {
                break missingId;
            }

            id = R.id.tv_syn_time;
            TextView tvSynTime = rootView.findViewById(id);
            if (tvSynTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is given a view from another layout.
            return new WplComingcallsetActivityBinding((LinearLayout) rootView, ivRight,
                    rlCommingCallNotificationItem, rlSynOrg, tb, tbBtn, tbNotification, tvCommingCallNotificationTip,
                    tvSynTime);
        }
        // getResourceName gives the full "package:type/entry" form of the id, which becomes the
        // tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
