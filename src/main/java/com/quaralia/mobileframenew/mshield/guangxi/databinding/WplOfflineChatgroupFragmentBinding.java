/*
 * Binds the wpl_offline_chatgroup_fragment layout. inflate creates the tree, and bind finds the
 * refresh layout, the ExpandableListView and the status FrameLayout by id. The constructor then
 * stores them along with the LinearLayout root. Binding either yields all three views or throws an
 * exception naming the first absent one.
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
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;

public final class WplOfflineChatgroupFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRefreshLayout customRefreshLayout;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * Takes the references unchecked; only bind performs the null checks.
   */
  public WplOfflineChatgroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshLayout customRefreshLayout, @NonNull ExpandableListView elv,
      @NonNull FrameLayout flStatus) {
    this.rootView = rootView;
    this.customRefreshLayout = customRefreshLayout;
    this.elv = elv;
    this.flStatus = flStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplOfflineChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplOfflineChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.wpl_offline_chatgroup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplOfflineChatgroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order customRefreshLayout, elv, fl_status, which matches the
    // constructor's argument order.
    missingId: {
      // Looks up the camel-case id customRefreshLayout, which is a different resource from
      // custom_refresh_layout; the layout must use this exact name or binding fails.
      id = R.id.customRefreshLayout;
      CustomRefreshLayout customRefreshLayout = rootView.findViewById(id);
      if (customRefreshLayout == null) {
        break missingId;
      }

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

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new WplOfflineChatgroupFragmentBinding((LinearLayout) rootView, customRefreshLayout,
          elv, flStatus);
    }
    // For example, if elv is absent, id holds R.id.elv and the message ends in id/elv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
