/*
 * Binds the wpl_popup_layout layout, a FrameLayout root with one required FrameLayout descendant,
 * box. inflate builds the tree, and bind checks for box before wrapping both views.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout box;

  public WplPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout box) {
    this.rootView = rootView;
    this.box = box;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the root itself, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.wpl_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplPopupLayoutBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed, so the check and the error use
    // R.id.box directly.
    FrameLayout box = rootView.findViewById(R.id.box);
    if (box == null) {
      String missingId = rootView.getResources().getResourceName(R.id.box);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
    return new WplPopupLayoutBinding((FrameLayout) rootView, box);
  }
}
