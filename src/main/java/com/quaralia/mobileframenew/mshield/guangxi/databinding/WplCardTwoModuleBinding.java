/*
 * Gives typed access to the wpl_card_two_module layout, a ConstraintLayout holding two numbered
 * sets of a Group, a QMUIRadiusImageView icon and a name TextView. inflate builds the layout and
 * hands the root to bind. bind resolves the six children by id in a fixed order and throws on the
 * first one missing. The resulting holder keeps the found views in final fields.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class WplCardTwoModuleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Group has no content of its own. A visibility change on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final QMUIRadiusImageView qivIcon1;

  @NonNull
  public final QMUIRadiusImageView qivIcon2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  public WplCardTwoModuleBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull Group group2, @NonNull QMUIRadiusImageView qivIcon1,
      @NonNull QMUIRadiusImageView qivIcon2, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.qivIcon1 = qivIcon1;
    this.qivIcon2 = qivIcon2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplCardTwoModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplCardTwoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params, and the addView below attaches it. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_card_two_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplCardTwoModuleBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      // The lookup order is group1, group2, qiv_icon1, qiv_icon2, tv_name1, tv_name2. id is
      // updated before each search so the failure path knows which one failed.
      id = R.id.group1;
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.qiv_icon1;
      QMUIRadiusImageView qivIcon1 = rootView.findViewById(id);
      if (qivIcon1 == null) {
        break missingId;
      }

      id = R.id.qiv_icon2;
      QMUIRadiusImageView qivIcon2 = rootView.findViewById(id);
      if (qivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root throws ClassCastException only after
      // all six children were found.
      return new WplCardTwoModuleBinding((ConstraintLayout) rootView, group1, group2, qivIcon1,
          qivIcon2, tvName1, tvName2);
    }
    // Example: a layout missing both qiv_icon2 and tv_name1 stops at qiv_icon2, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
