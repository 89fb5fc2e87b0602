/*
 * Binds the wpl_login_ways_tip_activity layout: two round buttons, two images, a LinearLayout
 * container and two text views. Either inflate overload produces the root and delegates to bind.
 * bind resolves seven ids in order and stops at the first absent one with a NullPointerException
 * naming it. The resulting object only holds references and carries no other state.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplLoginWaysTipActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnChangeWay;

  @NonNull
  public final QMUIRoundButton btnOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llOtherWaysContainer;

  @NonNull
  public final TextView tvTipChoose;

  @NonNull
  public final TextView tvTipTitle;

  public WplLoginWaysTipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnChangeWay, @NonNull QMUIRoundButton btnOut,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llOtherWaysContainer, @NonNull TextView tvTipChoose,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnChangeWay = btnChangeWay;
    this.btnOut = btnOut;
    this.ivBack = ivBack;
    this.ivTitleIcon = ivTitleIcon;
    this.llOtherWaysContainer = llOtherWaysContainer;
    this.tvTipChoose = tvTipChoose;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplLoginWaysTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplLoginWaysTipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; this keeps the returned view equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.wpl_login_ways_tip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in declaration order. A layout missing several of these ids reports only the
   * earliest one in this order.
   */
  @NonNull
  public static WplLoginWaysTipActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_change_way;
      QMUIRoundButton btnChangeWay = rootView.findViewById(id);
      if (btnChangeWay == null) {
        break missingId;
      }

      id = R.id.btn_out;
      QMUIRoundButton btnOut = rootView.findViewById(id);
      if (btnOut == null) {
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

      id = R.id.ll_other_ways_container;
      LinearLayout llOtherWaysContainer = rootView.findViewById(id);
      if (llOtherWaysContainer == null) {
        break missingId;
      }

      id = R.id.tv_tip_choose;
      TextView tvTipChoose = rootView.findViewById(id);
      if (tvTipChoose == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Succeeds only if rootView is a ConstraintLayout; another root type raises
      // ClassCastException at this cast.
      return new WplLoginWaysTipActivityBinding((ConstraintLayout) rootView, btnChangeWay, btnOut,
          ivBack, ivTitleIcon, llOtherWaysContainer, tvTipChoose, tvTipTitle);
    }
    // For example, if only tv_tip_title is absent, all six earlier lookups pass, id equals
    // R.id.tv_tip_title, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
