/*
 * Wraps the wpl_big_card_entrance layout, a FrameLayout root that holds a pull-down icon. inflate
 * creates the views and passes the root to bind. bind fetches the icon by id and throws, naming
 * that id, when it is absent. flBigCardEntranceContainer is the root itself, so it and rootView
 * refer to one view.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplBigCardEntranceBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBigCardEntranceContainer;

  @NonNull
  public final ImageView ivCardPullDown;

  public WplBigCardEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBigCardEntranceContainer, @NonNull ImageView ivCardPullDown) {
    this.rootView = rootView;
    this.flBigCardEntranceContainer = flBigCardEntranceContainer;
    this.ivCardPullDown = ivCardPullDown;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplBigCardEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplBigCardEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and the addView below does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_big_card_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplBigCardEntranceBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException before the icon is checked.
      FrameLayout flBigCardEntranceContainer = (FrameLayout) rootView;

      id = R.id.iv_card_pull_down;
      ImageView ivCardPullDown = rootView.findViewById(id);
      if (ivCardPullDown == null) {
        break missingId;
      }

      return new WplBigCardEntranceBinding((FrameLayout) rootView, flBigCardEntranceContainer,
          ivCardPullDown);
    }
    // iv_card_pull_down is the only id this block assigns, so it is the name this message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
