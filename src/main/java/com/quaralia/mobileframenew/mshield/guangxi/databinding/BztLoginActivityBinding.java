/*
 * Gives typed access to the fifteen views of the bzt_login_activity layout, a ConstraintLayout
 * holding text fields, icons, buttons and two Group widgets. Each inflate method inflates the
 * layout detached, attaches it to the parent only if asked, and passes the root to bind. bind
 * checks the fourteen child ids one at a time in declaration order and builds the binding only
 * after every lookup has succeeded. Code using the binding can therefore read any field without a
 * null check.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the bzt_login_activity layout (the login screen).
 */
public final class BztLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText etPwdAccount;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final EditText etCodeAccount;

  @NonNull
  public final TextView tvGetcode;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so toggling this one
   * shows or hides that whole set together.
   */
  @NonNull
  public final Group groupPwd;

  /**
   * Like groupPwd, this Group switches the visibility of its referenced views as one unit.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final ImageView ivCheckSecret;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnOtherLogin;

  @NonNull
  public final Button btnWxLogin;

  /**
   * Only assigns the fields and checks nothing; bind is the constructor's checked caller.
   */
  public BztLoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLoginTitle, @NonNull EditText etLoginAccount, @NonNull ImageView ivClear, @NonNull EditText etPwdAccount, @NonNull ImageView ivShowPwd, @NonNull EditText etCodeAccount, @NonNull TextView tvGetcode, @NonNull Group groupPwd, @NonNull Group groupCode, @NonNull ImageView ivCheckSecret, @NonNull TextView tvSecret, @NonNull Button btnLogin, @NonNull Button btnOtherLogin, @NonNull Button btnWxLogin) {
    this.rootView = rootView;
    this.tvLoginTitle = tvLoginTitle;
    this.etLoginAccount = etLoginAccount;
    this.ivClear = ivClear;
    this.etPwdAccount = etPwdAccount;
    this.ivShowPwd = ivShowPwd;
    this.etCodeAccount = etCodeAccount;
    this.tvGetcode = tvGetcode;
    this.groupPwd = groupPwd;
    this.groupCode = groupCode;
    this.ivCheckSecret = ivCheckSecret;
    this.tvSecret = tvSecret;
    this.btnLogin = btnLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.btnWxLogin = btnWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which bind depends on; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.bzt_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztLoginActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Each lookup is typed by the variable it is assigned to, so a view with this id but an
      // incompatible class throws ClassCastException instead of reaching the null check.
      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = rootView.findViewById(id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.et_pwd_account;
      EditText etPwdAccount = rootView.findViewById(id);
      if (etPwdAccount == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.et_code_account;
      EditText etCodeAccount = rootView.findViewById(id);
      if (etCodeAccount == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      Group groupPwd = rootView.findViewById(id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.iv_check_secret;
      ImageView ivCheckSecret = rootView.findViewById(id);
      if (ivCheckSecret == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      Button btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      Button btnWxLogin = rootView.findViewById(id);
      if (btnWxLogin == null) {
        break missingId;
      }

      // Reached only if none of the fourteen checks broke out; the root must be a ConstraintLayout
      // for the cast to pass.
      return new BztLoginActivityBinding((ConstraintLayout) rootView, tvLoginTitle, etLoginAccount, ivClear, etPwdAccount, ivShowPwd, etCodeAccount, tvGetcode, groupPwd, groupCode, ivCheckSecret, tvSecret, btnLogin, btnOtherLogin, btnWxLogin);
    }
    // Names only the first missing id in lookup order. For example, with both iv_clear and
    // tv_secret absent, the message names iv_clear, because the lookups stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
