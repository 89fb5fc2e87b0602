/*
 * Gives typed access to the views of the bzt_choose_platform_activity layout: a FrameLayout root
 * holding a RecyclerView, a RelativeLayout and a SideBar. The inflate methods always finish in
 * bind. bind finds each child by id, in the order rv_platform, rl_nosearch, bar_letter, and builds
 * the binding only when all three are present.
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

import com.quaralia.ui.widget.SideBar;
import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the bzt_choose_platform_activity layout (the platform chooser).
 */
public final class BztChoosePlatformActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final RelativeLayout rlNosearch;

  @NonNull
  public final SideBar barLetter;

  /**
   * Keeps the references exactly as passed; a caller that skips bind must supply non-null views
   * itself.
   */
  public BztChoosePlatformActivityBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPlatform, @NonNull RelativeLayout rlNosearch, @NonNull SideBar barLetter) {
    this.rootView = rootView;
    this.rvPlatform = rvPlatform;
    this.rlNosearch = rlNosearch;
    this.barLetter = barLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztChoosePlatformActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztChoosePlatformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first, so the result is always the layout's root, and adds it to the
    // parent only on request; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bzt_choose_platform_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztChoosePlatformActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      id = R.id.rv_platform;
      RecyclerView rvPlatform = rootView.findViewById(id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.rl_nosearch;
      RelativeLayout rlNosearch = rootView.findViewById(id);
      if (rlNosearch == null) {
        break missingId;
      }

      id = R.id.bar_letter;
      SideBar barLetter = rootView.findViewById(id);
      if (barLetter == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast expects a FrameLayout root.
      return new BztChoosePlatformActivityBinding((FrameLayout) rootView, rvPlatform, rlNosearch, barLetter);
    }
    // Runs only after a break. It reports just the first missing view: if both rl_nosearch and
    // bar_letter are absent, the message names rl_nosearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
