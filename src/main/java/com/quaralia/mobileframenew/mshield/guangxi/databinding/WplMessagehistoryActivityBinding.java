/*
 * Maps the wpl_messagehistory_activity layout, whose root is a SwipeRefreshLayout containing a
 * FrameLayout and a RecyclerView. inflate creates the tree and bind resolves the two children,
 * throwing if fl_status or rv is absent; the root fills the remaining field.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplMessagehistoryActivityBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final RecyclerView rv;

  /**
   * When built through bind this is always the same object as rootView, because the root itself
   * fills this role instead of a child looked up by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public WplMessagehistoryActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMessagehistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMessagehistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters during inflation. Attaching happens solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_messagehistory_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMessagehistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Both fields receive the same cast root. A root of another type raises ClassCastException
      // at the earlier cast, before anything is constructed.
      return new WplMessagehistoryActivityBinding((SwipeRefreshLayout) rootView, flStatus, rv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
