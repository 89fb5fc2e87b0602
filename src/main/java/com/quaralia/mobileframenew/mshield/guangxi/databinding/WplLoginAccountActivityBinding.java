/*
 * Holds typed references to the views of the wpl_login_account_activity layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds twelve child views by id and passes them, with the root, to the constructor. getRoot
 * returns that same root. A binding exists only if the root is a ConstraintLayout holding every
 * listed id, and its final fields keep it tied to that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginAccountActivityBinding implements ViewBinding {
    /**
     * The top-level view handed to bind. It is not found by id, and every other field is looked up
     * inside it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnNext;

    @NonNull
    public final NbEditText etLoginAccount;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivLoginRed;

    @NonNull
    public final ImageView ivPullDown;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvLoginAccount;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvLoginWelcome;

    @NonNull
    public final TextView tvPlatformConfig;

    /**
     * Declared as plain View, so any view class may carry the v_line_account id.
     */
    @NonNull
    public final View vLineAccount;

    /**
     * Stores the views as given without checking them. Only bind ensures that each one was
     * actually found.
     */
    public WplLoginAccountActivityBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull QMUIRoundButton btnNext, @NonNull NbEditText etLoginAccount,
                                          @NonNull ImageView ivClear, @NonNull ImageView ivLoginRed,
                                          @NonNull ImageView ivPullDown, @NonNull RecyclerView rvAccount,
                                          @NonNull TextView tvAppVersion, @NonNull TextView tvLoginAccount,
                                          @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginWelcome,
                                          @NonNull TextView tvPlatformConfig, @NonNull View vLineAccount) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etLoginAccount = etLoginAccount;
        this.ivClear = ivClear;
        this.ivLoginRed = ivLoginRed;
        this.ivPullDown = ivPullDown;
        this.rvAccount = rvAccount;
        this.tvAppVersion = tvAppVersion;
        this.tvLoginAccount = tvLoginAccount;
        this.tvLoginTitle = tvLoginTitle;
        this.tvLoginWelcome = tvLoginWelcome;
        this.tvPlatformConfig = tvPlatformConfig;
        this.vLineAccount = vLineAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WplLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // root is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and the inflater is
        // never told to attach. Attaching happens on the next step, and with attachToParent true
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.wpl_login_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a view is missing the exception comes
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static WplLoginAccountActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // The first null lookup breaks out of this block, skipping the constructor and reaching
        // the throw, so getting to return means all twelve views were found. Example: if only
        // rv_account is absent, five lookups pass, id holds R.id.rv_account at the break, and the
        // message names that id.
        missingId: {
            id = R.id.btn_next;
            // findViewById searches rootView and its descendants and returns the first match, so a
            // repeated id binds whichever copy comes first.
            QMUIRoundButton btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_login_account;
            NbEditText etLoginAccount = rootView.findViewById(id);
            if (etLoginAccount == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_login_red;
            ImageView ivLoginRed = rootView.findViewById(id);
            if (ivLoginRed == null) {
                break missingId;
            }

            id = R.id.iv_pull_down;
            ImageView ivPullDown = rootView.findViewById(id);
            if (ivPullDown == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = rootView.findViewById(id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = rootView.findViewById(id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_login_account;
            TextView tvLoginAccount = rootView.findViewById(id);
            if (tvLoginAccount == null) {
                break missingId;
            }

            id = R.id.tv_login_title;
            TextView tvLoginTitle = rootView.findViewById(id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tv_login_welcome;
            TextView tvLoginWelcome = rootView.findViewById(id);
            if (tvLoginWelcome == null) {
                break missingId;
            }

            id = R.id.tv_platform_config;
            TextView tvPlatformConfig = rootView.findViewById(id);
            if (tvPlatformConfig == null) {
                break missingId;
            }

            id = R.id.v_line_account;
            View vLineAccount = rootView.findViewById(id);
            if (vLineAccount == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes. A root of another class ends in
            // ClassCastException rather than the missing-view message.
            return new WplLoginAccountActivityBinding((ConstraintLayout) rootView, btnNext,
                    etLoginAccount, ivClear, ivLoginRed, ivPullDown, rvAccount, tvAppVersion,
                    tvLoginAccount, tvLoginTitle, tvLoginWelcome, tvPlatformConfig, vLineAccount);
        }
        // getResourceName gives a package:type/entry name, so the message ends in something like
        // id/rv_account instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
