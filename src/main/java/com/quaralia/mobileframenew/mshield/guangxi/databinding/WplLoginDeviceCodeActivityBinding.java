/*
 * Binds the wpl_login_device_code_activity layout to four typed child views plus its
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up each
 * id in turn and builds the binding only when none is missing, otherwise it throws with the
 * resource name of the first one missing.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.app.widget.verifycode.VerifyCodeView;
import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplLoginDeviceCodeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDeviceCodeTip;

    @NonNull
    public final TextView tvDeviceCodeTitle;

    /**
     * Typed as VerifyCodeView, so the view with the verifycode id must be of that class. Anything
     * else fails with ClassCastException inside bind.
     */
    @NonNull
    public final VerifyCodeView verifycode;

    public WplLoginDeviceCodeActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivBack, @NonNull TextView tvDeviceCodeTip,
                                             @NonNull TextView tvDeviceCodeTitle,
                                             @NonNull VerifyCodeView verifycode) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDeviceCodeTip = tvDeviceCodeTip;
        this.tvDeviceCodeTitle = tvDeviceCodeTitle;
        this.verifycode = verifycode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplLoginDeviceCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplLoginDeviceCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching is done separately below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.wpl_login_device_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WplLoginDeviceCodeActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // iv_back is looked up only inside this root, so the same id in another layout does not
        // clash. Example: if verifycode is absent, three lookups pass and the fourth breaks with
        // id set to R.id.verifycode.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_device_code_tip;
            TextView tvDeviceCodeTip = rootView.findViewById(id);
            if (tvDeviceCodeTip == null) {
                break missingId;
            }

            id = R.id.tv_device_code_title;
            TextView tvDeviceCodeTitle = rootView.findViewById(id);
            if (tvDeviceCodeTitle == null) {
                break missingId;
            }

            id = R.id.verifycode;
            VerifyCodeView verifycode = rootView.findViewById(id);
            if (verifycode == null) {
                break missingId;
            }

            // Built only after all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new WplLoginDeviceCodeActivityBinding((ConstraintLayout) rootView, ivBack,
                    tvDeviceCodeTip, tvDeviceCodeTitle, verifycode);
        }
        // The numeric id becomes a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
