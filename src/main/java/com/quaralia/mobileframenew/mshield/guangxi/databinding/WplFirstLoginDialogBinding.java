/*
 * Binds the views of an inflated first-login dialog layout, with two round buttons, two images and
 * three texts, to final fields. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID in declaration order, then either returns a binding over the
 * ConstraintLayout root or throws naming the first missing ID. Nothing here sets text, listeners
 * or state; callers do that through the public fields.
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

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 源文件布局：{@code wpl_first_login_dialog.xml}.
 */
public final class WplFirstLoginDialogBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnNegative;

    @NonNull
    public final QMUIRoundButton btnPositive;

    @NonNull
    public final ImageView ivDontCheck;

    @NonNull
    public final ImageView ivTipIcon;

    @NonNull
    public final TextView tvDontTip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views as given; only bind checks that each one was found.
     */
    public WplFirstLoginDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QMUIRoundButton btnNegative,
            @NonNull QMUIRoundButton btnPositive,
            @NonNull ImageView ivDontCheck,
            @NonNull ImageView ivTipIcon,
            @NonNull TextView tvDontTip,
            @NonNull TextView tvTip,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivDontCheck = ivDontCheck;
        this.ivTipIcon = ivTipIcon;
        this.tvDontTip = tvDontTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static WplFirstLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplFirstLoginDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the root; the parent, if any, only
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.wpl_first_login_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        // bind gets the inflated root, not the parent, so the lookups stay inside this layout.
        return bind(root);
    }

    /**
     * Needs rootView to be a ConstraintLayout; otherwise the final cast throws ClassCastException
     * after all lookups succeed.
     */
    @NonNull
    public static WplFirstLoginDialogBinding bind(@NonNull View rootView) {
        // id 记录当前查找的视图，缺失时用于报错。
        @SuppressWarnings("unused")
        int id;
        // Lookups run in a fixed order and stop at the first null. For example, if btn_negative is
        // present but btn_positive is not, btn_positive is reported and the other five views are
        // never looked up.
        missingId: {
            id = R.id.btn_negative;
            QMUIRoundButton btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            QMUIRoundButton btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.iv_dont_check;
            ImageView ivDontCheck = rootView.findViewById(id);
            if (ivDontCheck == null) {
                break missingId;
            }

            id = R.id.iv_tip_icon;
            ImageView ivTipIcon = rootView.findViewById(id);
            if (ivTipIcon == null) {
                break missingId;
            }

            id = R.id.tv_dont_tip;
            TextView tvDontTip = rootView.findViewById(id);
            if (tvDontTip == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new WplFirstLoginDialogBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, ivDontCheck, ivTipIcon, tvDontTip, tvTip, tvTitle);
        }
        // Turns the last assigned ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
