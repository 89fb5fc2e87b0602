/*
 * Binds the wpl_login_password_activity layout to thirteen child views found by id, plus the root
 * stored twice, as rootView and as root. The inflate overloads build the tree and pass it to bind.
 * bind resolves the ids in order, casts the root once in the middle of the sequence, and calls the
 * constructor only after every lookup succeeds. A missing id ends in an exception naming it.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginPasswordActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLogin;

    @NonNull
    public final NbEditText etLoginPassword;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as RoundedImageView, so the view with iv_header must be that class or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final ImageView ivShowpwd;

    /**
     * Refers to the same object as rootView. bind takes it from the root itself instead of an id
     * lookup, so it can never be the view reported as missing.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvChangeLogin;

    @NonNull
    public final TextView tvFaceLogin;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvLoginPwd;

    @NonNull
    public final TextView tvLoginid;

    @NonNull
    public final TextView tvPhoneLogin;

    @NonNull
    public final View vLinePassword;

    @NonNull
    public final View vLineVertical;

    /**
     * Nothing here checks that root and rootView are the same object. bind always passes one
     * object for both, but a direct caller could pass two.
     */
    public WplLoginPasswordActivityBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull QMUIRoundButton btnLogin,
                                           @NonNull NbEditText etLoginPassword,
                                           @NonNull ImageView ivBack,
                                           @NonNull RoundedImageView ivHeader,
                                           @NonNull ImageView ivShowpwd,
                                           @NonNull ConstraintLayout root,
                                           @NonNull TextView tvChangeLogin,
                                           @NonNull TextView tvFaceLogin,
                                           @NonNull TextView tvForgetPassword,
                                           @NonNull TextView tvLoginPwd,
                                           @NonNull TextView tvLoginid, @NonNull TextView tvPhoneLogin,
                                           @NonNull View vLinePassword, @NonNull View vLineVertical) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginPassword = etLoginPassword;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.ivShowpwd = ivShowpwd;
        this.root = root;
        this.tvChangeLogin = tvChangeLogin;
        this.tvFaceLogin = tvFaceLogin;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLoginPwd = tvLoginPwd;
        this.tvLoginid = tvLoginid;
        this.tvPhoneLogin = tvPhoneLogin;
        this.vLinePassword = vLinePassword;
        this.vLineVertical = vLineVertical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView, not the root field, though through bind they are the same view.
        return rootView;
    }

    @NonNull
    public static WplLoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is left detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WplLoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params only. Attaching is done explicitly below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wpl_login_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view throws here after the optional addView has already run.
        return bind(root);
    }

    @NonNull
    public static WplLoginPasswordActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported.
        int id;
        // Thirteen id lookups run in the order below. Example: if only tv_loginid is absent, nine
        // lookups pass and the tenth breaks with id set to R.id.tv_loginid, which the message then
        // names.
        missingId: {
            id = R.id.btn_login;
            QMUIRoundButton btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_login_password;
            NbEditText etLoginPassword = rootView.findViewById(id);
            if (etLoginPassword == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            RoundedImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_showpwd;
            ImageView ivShowpwd = rootView.findViewById(id);
            if (ivShowpwd == null) {
                break missingId;
            }

            // No lookup happens here, so id still holds R.id.iv_showpwd. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, before the remaining
            // lookups, and the cast on return then always succeeds.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_change_login;
            TextView tvChangeLogin = rootView.findViewById(id);
            if (tvChangeLogin == null) {
                break missingId;
            }

            id = R.id.tv_face_login;
            TextView tvFaceLogin = rootView.findViewById(id);
            if (tvFaceLogin == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = rootView.findViewById(id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_login_pwd;
            TextView tvLoginPwd = rootView.findViewById(id);
            if (tvLoginPwd == null) {
                break missingId;
            }

            id = R.id.tv_loginid;
            TextView tvLoginid = rootView.findViewById(id);
            if (tvLoginid == null) {
                break missingId;
            }

            id = R.id.tv_phone_login;
            TextView tvPhoneLogin = rootView.findViewById(id);
            if (tvPhoneLogin == null) {
                break missingId;
            }

            id = R.id.v_line_password;
            View vLinePassword = rootView.findViewById(id);
            if (vLinePassword == null) {
                break missingId;
            }

            id = R.id.v_line_vertical;
            View vLineVertical = rootView.findViewById(id);
            if (vLineVertical == null) {
                break missingId;
            }

            // The root is passed twice, first as rootView and again as root.
            return new WplLoginPasswordActivityBinding((ConstraintLayout) rootView, btnLogin,
                    etLoginPassword, ivBack, ivHeader, ivShowpwd, root, tvChangeLogin, tvFaceLogin,
                    tvForgetPassword, tvLoginPwd, tvLoginid, tvPhoneLogin, vLinePassword,
                    vLineVertical);
        }
        // getResourceName maps the numeric id to a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
