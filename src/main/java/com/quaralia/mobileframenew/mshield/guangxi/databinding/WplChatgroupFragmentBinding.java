/*
 * Binds the wpl_chatgroup_fragment layout: a LinearLayout root with a QMUITabSegment and a
 * ViewPager. inflate creates the layout, and bind resolves tabSegment, then vp_group, by id. It
 * throws naming the first one missing. bind only finds the two views: it links neither to the
 * other and sets no adapter.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class WplChatgroupFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * A ViewPager shows no pages until an adapter is set, and nothing in this class sets one.
   */
  @NonNull
  public final ViewPager vpGroup;

  public WplChatgroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment tabSegment, @NonNull ViewPager vpGroup) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.vpGroup = vpGroup;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChatgroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_chatgroup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChatgroupFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      // The tab id is looked up first. If both views are missing, tabSegment is the one reported.
      id = R.id.tabSegment;
      QMUITabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.vp_group;
      ViewPager vpGroup = rootView.findViewById(id);
      if (vpGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element throws ClassCastException
      // after both lookups succeed.
      return new WplChatgroupFragmentBinding((LinearLayout) rootView, tabSegment, vpGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
