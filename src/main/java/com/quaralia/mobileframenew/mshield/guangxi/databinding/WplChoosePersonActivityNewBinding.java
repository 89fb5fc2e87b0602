/*
 * Holds typed references for the wpl_choose_person_activity_new layout, whose top view is a
 * LinearLayout. The bottom_action_bar child is wrapped in its own WplChooseBottomBinding, so its
 * views are reached through a nested binding. A FrameLayout container is also looked up, and the
 * root itself is kept a second time as llRoot.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChoosePersonActivityNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view under bottom_action_bar, not the raw view.
   */
  @NonNull
  public final WplChooseBottomBinding bottomActionBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  public WplChoosePersonActivityNewBinding(@NonNull LinearLayout rootView,
      @NonNull WplChooseBottomBinding bottomActionBar, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.bottomActionBar = bottomActionBar;
    this.flContainer = flContainer;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChoosePersonActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChoosePersonActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment is handled separately on the following lines.
    View root = inflater.inflate(R.layout.wpl_choose_person_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChoosePersonActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_action_bar;
      View bottomActionBar = rootView.findViewById(id);
      if (bottomActionBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as bottom_action_bar is found, before fl_container is looked
      // up, and its result is what the constructor receives.
      WplChooseBottomBinding bindingBottomActionBar = WplChooseBottomBinding.bind(bottomActionBar);

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // No findViewById here: llRoot is the root cast to LinearLayout, so it cannot be missing and
      // never sets id.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new WplChoosePersonActivityNewBinding((LinearLayout) rootView, bindingBottomActionBar,
          flContainer, llRoot);
    }
    // Only bottom_action_bar or fl_container can end up in this message, because they are the only
    // ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
