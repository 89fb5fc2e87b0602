/*
 * Binds the wpl_login_set_new_password_activity layout to eleven child views found by id, plus its
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the ids in a fixed order and creates the binding only when all are present, otherwise
 * it throws naming the first missing id. The first password entry and the repeated entry each have
 * their own edit text, toggle image and line view, all under separate ids.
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
import com.quaralia.ui.widget.NbEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginSetNewPasswordActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnConfirm;

    @NonNull
    public final NbEditText etPwd;

    /**
     * Separate from etPwd and found by its own id. Nothing in this class links the two fields'
     * contents.
     */
    @NonNull
    public final NbEditText etPwdAgain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShowPwd;

    /**
     * A second toggle image looked up under iv_show_pwd_again, independent of ivShowPwd.
     */
    @NonNull
    public final ImageView ivShowPwdAgain;

    @NonNull
    public final TextView tvSetNewPwdTitle;

    @NonNull
    public final TextView tvSetPwd;

    @NonNull
    public final TextView tvSetPwdAgain;

    @NonNull
    public final View vLinePwd;

    @NonNull
    public final View vLinePwdAgain;

    /**
     * Takes every view as given with no null check. Only bind guarantees that each one was found
     * in the tree.
     */
    public WplLoginSetNewPasswordActivityBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull QMUIRoundButton btnConfirm,
                                                 @NonNull NbEditText etPwd, @NonNull NbEditText etPwdAgain,
                                                 @NonNull ImageView ivBack, @NonNull ImageView ivShowPwd,
                                                 @NonNull ImageView ivShowPwdAgain,
                                                 @NonNull TextView tvSetNewPwdTitle,
                                                 @NonNull TextView tvSetPwd, @NonNull TextView tvSetPwdAgain,
                                                 @NonNull View vLinePwd, @NonNull View vLinePwdAgain) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.ivBack = ivBack;
        this.ivShowPwd = ivShowPwd;
        this.ivShowPwdAgain = ivShowPwdAgain;
        this.tvSetNewPwdTitle = tvSetNewPwdTitle;
        this.tvSetPwd = tvSetPwd;
        this.tvSetPwdAgain = tvSetPwdAgain;
        this.vLinePwd = vLinePwd;
        this.vLinePwdAgain = vLinePwdAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the root held since construction, which contains every field's view.
        return rootView;
    }

    @NonNull
    public static WplLoginSetNewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so placing the root is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplLoginSetNewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The parent supplies layout params for the root but is never attached by the inflater.
        // That happens only in the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wpl_login_set_new_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after the optional attach, so a missing view throws with the root already
        // added.
        return bind(root);
    }

    @NonNull
    public static WplLoginSetNewPasswordActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // Eleven lookups run in order, and the first absent view breaks out to the throw. Example:
        // if et_pwd_again is missing, btn_confirm and et_pwd pass, the third lookup breaks, and
        // the message names et_pwd_again. Later lookups such as iv_back are never tried.
        missingId: {
            id = R.id.btn_confirm;
            QMUIRoundButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            // findViewById returns the first view in rootView's tree with this id, so a duplicated
            // id binds the first copy.
            NbEditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd_again;
            NbEditText etPwdAgain = rootView.findViewById(id);
            if (etPwdAgain == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_show_pwd;
            ImageView ivShowPwd = rootView.findViewById(id);
            if (ivShowPwd == null) {
                break missingId;
            }

            id = R.id.iv_show_pwd_again;
            ImageView ivShowPwdAgain = rootView.findViewById(id);
            if (ivShowPwdAgain == null) {
                break missingId;
            }

            id = R.id.tv_set_new_pwd_title;
            TextView tvSetNewPwdTitle = rootView.findViewById(id);
            if (tvSetNewPwdTitle == null) {
                break missingId;
            }

            id = R.id.tv_set_pwd;
            TextView tvSetPwd = rootView.findViewById(id);
            if (tvSetPwd == null) {
                break missingId;
            }

            id = R.id.tv_set_pwd_again;
            TextView tvSetPwdAgain = rootView.findViewById(id);
            if (tvSetPwdAgain == null) {
                break missingId;
            }

            id = R.id.v_line_pwd;
            View vLinePwd = rootView.findViewById(id);
            if (vLinePwd == null) {
                break missingId;
            }

            id = R.id.v_line_pwd_again;
            View vLinePwdAgain = rootView.findViewById(id);
            if (vLinePwdAgain == null) {
                break missingId;
            }

            // Runs only after all eleven lookups succeed, and it requires the root to be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new WplLoginSetNewPasswordActivityBinding((ConstraintLayout) rootView, btnConfirm,
                    etPwd, etPwdAgain, ivBack, ivShowPwd, ivShowPwdAgain, tvSetNewPwdTitle, tvSetPwd,
                    tvSetPwdAgain, vLinePwd, vLinePwdAgain);
        }
        // Converts the failing numeric id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller receives a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
