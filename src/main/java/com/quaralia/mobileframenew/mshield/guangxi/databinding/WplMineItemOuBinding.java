/*
 * Binds the wpl_mine_item_ou layout: a ConstraintLayout root with an ImageView and a TextView.
 * inflate builds the tree, optionally attaches it, and calls bind, which returns a binding only
 * when both children are found.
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

public final class WplMineItemOuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOuname;

  public WplMineItemOuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvOuname) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvOuname = tvOuname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMineItemOuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMineItemOuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. Attaching is done only by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_mine_item_ou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMineItemOuBinding bind(@NonNull View rootView) {
    int id;
    // iv_check is checked before tv_ouname, so when both are missing the error names iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_ouname;
      TextView tvOuname = rootView.findViewById(id);
      if (tvOuname == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for a root of any other type.
      return new WplMineItemOuBinding((ConstraintLayout) rootView, ivCheck, tvOuname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
