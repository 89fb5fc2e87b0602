/*
 * Collects the views of the wpl_main_activity layout, whose root is a DrawerLayout holding a card
 * view, a CoordinatorLayout, two FrameLayouts, two LinearLayouts, a RelativeLayout and an
 * EpointViewPager. inflate builds the tree and hands its root to bind. bind resolves eight ids and
 * takes the drawer directly from the root instead of looking it up. As a result, rootView and
 * dlContainer refer to the same object, so changes made through either field affect the same
 * drawer.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quaralia.app.widget.card.BigCardView;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.viewpager.EpointViewPager;

public final class WplMainActivityBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BigCardView cardViewBigCardContainerRoot;

  @NonNull
  public final CoordinatorLayout cl;

  /**
   * The same instance as rootView; bind never searches for it by id.
   */
  @NonNull
  public final DrawerLayout dlContainer;

  @NonNull
  public final FrameLayout flSso;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final EpointViewPager vp;

  public WplMainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull BigCardView cardViewBigCardContainerRoot, @NonNull CoordinatorLayout cl,
      @NonNull DrawerLayout dlContainer, @NonNull FrameLayout flSso, @NonNull FrameLayout flStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlMainContent, @NonNull EpointViewPager vp) {
    this.rootView = rootView;
    this.cardViewBigCardContainerRoot = cardViewBigCardContainerRoot;
    this.cl = cl;
    this.dlContainer = dlContainer;
    this.flSso = flSso;
    this.flStatus = flStatus;
    this.llBottom = llBottom;
    this.llTab = llTab;
    this.rlMainContent = rlMainContent;
    this.vp = vp;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the DrawerLayout root as the returned view. That matters
    // because bind casts it to DrawerLayout.
    View root = inflater.inflate(R.layout.wpl_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first two lookups run before the root cast. A missing card or coordinator view is reported
   * before the root's type is checked.
   */
  @NonNull
  public static WplMainActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_view_big_card_container_root;
      BigCardView cardViewBigCardContainerRoot = rootView.findViewById(id);
      if (cardViewBigCardContainerRoot == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. If the root is not a DrawerLayout,
      // ClassCastException is thrown at this line, before fl_sso and the later views are searched.
      DrawerLayout dlContainer = (DrawerLayout) rootView;

      id = R.id.fl_sso;
      FrameLayout flSso = rootView.findViewById(id);
      if (flSso == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = rootView.findViewById(id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.vp;
      EpointViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new WplMainActivityBinding((DrawerLayout) rootView, cardViewBigCardContainerRoot, cl,
          dlContainer, flSso, flStatus, llBottom, llTab, rlMainContent, vp);
    }
    // id names the first failed lookup; for example, a tree lacking only vp reports vp's resource
    // name, because all earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
