/*
 * Binds the wpl_choose_group_fragment layout, a RelativeLayout root containing a status
 * FrameLayout and a RecyclerView. inflate creates the views and passes the root to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseGroupFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final RecyclerView rv;

  public WplChooseGroupFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root afterwards if asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wpl_choose_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseGroupFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // fl_status is checked first and rv second; whichever is missing first is the id left in id
    // and reported below.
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

      // rootView must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new WplChooseGroupFragmentBinding((RelativeLayout) rootView, flStatus, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
