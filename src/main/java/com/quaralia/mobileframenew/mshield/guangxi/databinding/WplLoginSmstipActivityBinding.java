/*
 * Holds references to the views of the wpl_login_smstip_activity layout: two round buttons, the
 * back and title images and two texts. Both inflate overloads build the tree and pass its root to
 * bind, which finds each child by id in a fixed order and hands them to the constructor. bind also
 * works on a tree that was inflated elsewhere. The fields are final, so a binding stays tied to
 * one tree and must be rebuilt if the layout is inflated again.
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

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginSmstipActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNotOk;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvMobilenumTip;

  public WplLoginSmstipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnNotOk, @NonNull QMUIRoundButton btnOk, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvMobileNum,
      @NonNull TextView tvMobilenumTip) {
    this.rootView = rootView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.ivTitleIcon = ivTitleIcon;
    this.tvMobileNum = tvMobileNum;
    this.tvMobilenumTip = tvMobilenumTip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplLoginSmstipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static WplLoginSmstipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from parent but
    // still return the layout's own root. Attaching separately below ensures that bind gets that
    // root and not the parent.
    View root = inflater.inflate(R.layout.wpl_login_smstip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplLoginSmstipActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_not_ok;
      QMUIRoundButton btnNotOk = rootView.findViewById(id);
      if (btnNotOk == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      QMUIRoundButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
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

      // The cast needs the tree's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new WplLoginSmstipActivityBinding((ConstraintLayout) rootView, btnNotOk, btnOk, ivBack,
          ivTitleIcon, tvMobileNum, tvMobilenumTip);
    }
    // id still holds the lookup that failed. For example, if btn_not_ok is found but btn_ok is
    // not, the message names btn_ok's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
