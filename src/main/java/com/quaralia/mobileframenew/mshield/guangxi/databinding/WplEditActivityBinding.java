/*
 * Holds typed references to the views of the wpl_edit_activity layout, so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which finds
 * bottomlien, et, iv_clear and toplien and hands them, with the root, to the constructor. bind
 * also works on a tree that was inflated elsewhere. If a lookup fails, bind throws a
 * NullPointerException that names the resource, so a binding returned by bind never holds a null
 * view.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbEditText;

public final class WplEditActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomlien;

  @NonNull
  public final NbEditText et;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View toplien;

  public WplEditActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomlien,
      @NonNull NbEditText et, @NonNull ImageView ivClear, @NonNull View toplien) {
    this.rootView = rootView;
    this.bottomlien = bottomlien;
    this.et = et;
    this.ivClear = ivClear;
    this.toplien = toplien;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static WplEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than parent, and bind
    // needs that root. Here parent only supplies the layout params.
    View root = inflater.inflate(R.layout.wpl_edit_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplEditActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomlien;
      View bottomlien = rootView.findViewById(id);
      if (bottomlien == null) {
        break missingId;
      }

      id = R.id.et;
      NbEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toplien;
      View toplien = rootView.findViewById(id);
      if (toplien == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type fails with a
      // ClassCastException, even if every child was found.
      return new WplEditActivityBinding((LinearLayout) rootView, bottomlien, et, ivClear, toplien);
    }
    // id still holds the first id that failed, in the lookup order above, so only that one is
    // reported even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
