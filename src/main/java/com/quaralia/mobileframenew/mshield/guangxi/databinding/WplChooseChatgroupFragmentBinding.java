/*
 * Binds the wpl_choose_chatgroup_fragment layout: a LinearLayout root holding an
 * ExpandableListView and a status FrameLayout. inflate inflates the layout and passes the root to
 * bind. bind checks both ids and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseChatgroupFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final FrameLayout flStatus;

  public WplChooseChatgroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elv, @NonNull FrameLayout flStatus) {
    this.rootView = rootView;
    this.elv = elv;
    this.flStatus = flStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_choose_chatgroup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseChatgroupFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // elv is looked up before fl_status; if elv is missing, fl_status is never searched and the
    // message names elv.
    missingId: {
      id = R.id.elv;
      ExpandableListView elv = rootView.findViewById(id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so rootView must be one or a ClassCastException follows.
      return new WplChooseChatgroupFragmentBinding((LinearLayout) rootView, elv, flStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
