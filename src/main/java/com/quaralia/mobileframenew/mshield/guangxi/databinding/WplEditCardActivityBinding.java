/*
 * Holds typed references to the wpl_edit_card_activity layout: its ScrollView root and the two
 * RecyclerViews rv_fav and rv_other. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both lists, throws a NullPointerException naming the first id it can't find,
 * and otherwise builds the binding.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplEditCardActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final RecyclerView rvOther;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ScrollView sv;

  public WplEditCardActivityBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvFav,
      @NonNull RecyclerView rvOther, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.rvFav = rvFav;
    this.rvOther = rvOther;
    this.sv = sv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WplEditCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplEditCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, which bind needs, and not parent. parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.wpl_edit_card_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplEditCardActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_fav;
      RecyclerView rvFav = rootView.findViewById(id);
      if (rvFav == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      // No lookup is made for sv, so this step cannot hit the missing-view path. The root itself
      // must be a ScrollView, or this cast fails.
      ScrollView sv = (ScrollView) rootView;

      return new WplEditCardActivityBinding((ScrollView) rootView, rvFav, rvOther, sv);
    }
    // id names the list whose lookup failed: rv_fav if both are absent, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
