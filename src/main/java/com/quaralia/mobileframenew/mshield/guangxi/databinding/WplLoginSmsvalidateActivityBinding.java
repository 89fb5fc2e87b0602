/*
 * Gives typed access to the views of the wpl_login_smsvalidate_activity layout: a resend button, a
 * back image, six text views and a VerifyCodeView. inflate builds the tree and always routes
 * through bind, and bind checks nine ids in sequence before constructing the binding. A caller
 * that already has an inflated tree of this layout can call bind directly. Each instance keeps its
 * references for its whole life and never looks views up again, so the binding has to be recreated
 * whenever a new tree is inflated.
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

import com.quaralia.app.widget.verifycode.VerifyCodeView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginSmsvalidateActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnResend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCodeErrorTip;

  @NonNull
  public final TextView tvCountDownTip;

  @NonNull
  public final TextView tvInputCodeTip;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvMobilenumTip;

  @NonNull
  public final TextView tvSendCodeTip;

  @NonNull
  public final VerifyCodeView verifycode;

  public WplLoginSmsvalidateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnResend, @NonNull ImageView ivBack,
      @NonNull TextView tvCodeErrorTip, @NonNull TextView tvCountDownTip,
      @NonNull TextView tvInputCodeTip, @NonNull TextView tvMobileNum,
      @NonNull TextView tvMobilenumTip, @NonNull TextView tvSendCodeTip,
      @NonNull VerifyCodeView verifycode) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.ivBack = ivBack;
    this.tvCodeErrorTip = tvCodeErrorTip;
    this.tvCountDownTip = tvCountDownTip;
    this.tvInputCodeTip = tvInputCodeTip;
    this.tvMobileNum = tvMobileNum;
    this.tvMobilenumTip = tvMobilenumTip;
    this.tvSendCodeTip = tvSendCodeTip;
    this.verifycode = verifycode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented root: no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static WplLoginSmsvalidateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent together with a null parent fails at addView, so callers must supply
   * parent whenever they ask for attaching.
   */
  @NonNull
  public static WplLoginSmsvalidateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so that the inflater returns the layout root itself.
    // With true it would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.wpl_login_smsvalidate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_resend to verifycode. findViewById searches the whole subtree, so the
   * views may be nested anywhere under rootView, not only as direct children.
   */
  @NonNull
  public static WplLoginSmsvalidateActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_resend;
      QMUIRoundButton btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_code_error_tip;
      TextView tvCodeErrorTip = rootView.findViewById(id);
      if (tvCodeErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_count_down_tip;
      TextView tvCountDownTip = rootView.findViewById(id);
      if (tvCountDownTip == null) {
        break missingId;
      }

      id = R.id.tv_input_code_tip;
      TextView tvInputCodeTip = rootView.findViewById(id);
      if (tvInputCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_mobile_num;
      TextView tvMobileNum = rootView.findViewById(id);
      if (tvMobileNum == null) {
        break missingId;
      }

      id = R.id.tv_mobilenum_tip;
      TextView tvMobilenumTip = rootView.findViewById(id);
      if (tvMobilenumTip == null) {
        break missingId;
      }

      id = R.id.tv_send_code_tip;
      TextView tvSendCodeTip = rootView.findViewById(id);
      if (tvSendCodeTip == null) {
        break missingId;
      }

      id = R.id.verifycode;
      VerifyCodeView verifycode = rootView.findViewById(id);
      if (verifycode == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all nine views were found.
      return new WplLoginSmsvalidateActivityBinding((ConstraintLayout) rootView, btnResend, ivBack,
          tvCodeErrorTip, tvCountDownTip, tvInputCodeTip, tvMobileNum, tvMobilenumTip,
          tvSendCodeTip, verifycode);
    }
    // Because id is reassigned before each lookup, the name reported is that of the first missing
    // view. For example, a tree without tv_count_down_tip but with the three earlier ids yields
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
