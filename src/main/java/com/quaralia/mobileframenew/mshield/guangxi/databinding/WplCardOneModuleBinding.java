/*
 * Holds the views of the wpl_card_one_module layout: a ConstraintLayout root with an icon, a name
 * label, an enter label, an enter arrow and a Group. inflate builds the layout, and bind looks up
 * the five children by id in a fixed order. The holder is returned only when every one is found. A
 * missing one stops the lookup and raises NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.Group;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class WplCardOneModuleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to each view it references in the layout.
   */
  @NonNull
  public final Group groupEnter;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final QMUIRadiusImageView qivIcon;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  public WplCardOneModuleBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEnter,
      @NonNull ImageView ivEnter, @NonNull QMUIRadiusImageView qivIcon,
      @NonNull TextView tvEnter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupEnter = groupEnter;
    this.ivEnter = ivEnter;
    this.qivIcon = qivIcon;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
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
  public static WplCardOneModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplCardOneModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_card_one_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplCardOneModuleBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.group_enter;
      // findViewById searches the root and all of its descendants, so a view carrying this id
      // anywhere under the root is accepted.
      Group groupEnter = rootView.findViewById(id);
      if (groupEnter == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.qiv_icon;
      QMUIRadiusImageView qivIcon = rootView.findViewById(id);
      if (qivIcon == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout. Another type throws
      // ClassCastException here, after all five lookups have passed.
      return new WplCardOneModuleBinding((ConstraintLayout) rootView, groupEnter, ivEnter, qivIcon,
          tvEnter, tvName);
    }
    // The name is that of the first absent id in lookup order. If tv_enter and tv_name are both
    // missing, tv_enter is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
