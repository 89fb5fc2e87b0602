/*
 * Wraps the views of the wpl_main_contact_fragment layout, a FrameLayout root containing three
 * ConstraintLayout rows, a RecyclerView, a CustomRefreshLayout, three NbImageViews, three plain
 * ImageViews and four TextViews. Both inflate overloads hand the inflated root to bind, which
 * searches fifteen ids in a fixed order and builds the binding once all are found. The root is
 * stored twice, as rootView and as flRoot, so both fields point at one FrameLayout. Nothing is
 * cached beyond these final references, so inflating the layout again needs a new binding.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbImageView;
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;

public final class WplMainContactFragmentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContactMyDept;

  @NonNull
  public final ConstraintLayout clContactMyGroup;

  @NonNull
  public final ConstraintLayout clContactOrg;

  @NonNull
  public final RecyclerView contactRecentUser;

  @NonNull
  public final CustomRefreshLayout customRefreshLayout;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final NbImageView ivMyDept;

  @NonNull
  public final NbImageView ivMyGroup;

  @NonNull
  public final ImageView ivNextDept;

  @NonNull
  public final ImageView ivNextGroup;

  @NonNull
  public final ImageView ivNextOrg;

  @NonNull
  public final NbImageView ivOrg;

  @NonNull
  public final TextView tvContactRecentTip;

  @NonNull
  public final TextView tvMyDept;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvOrg;

  public WplMainContactFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContactMyDept, @NonNull ConstraintLayout clContactMyGroup,
      @NonNull ConstraintLayout clContactOrg, @NonNull RecyclerView contactRecentUser,
      @NonNull CustomRefreshLayout customRefreshLayout, @NonNull FrameLayout flRoot,
      @NonNull NbImageView ivMyDept, @NonNull NbImageView ivMyGroup, @NonNull ImageView ivNextDept,
      @NonNull ImageView ivNextGroup, @NonNull ImageView ivNextOrg, @NonNull NbImageView ivOrg,
      @NonNull TextView tvContactRecentTip, @NonNull TextView tvMyDept, @NonNull TextView tvMyGroup,
      @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.clContactMyDept = clContactMyDept;
    this.clContactMyGroup = clContactMyGroup;
    this.clContactOrg = clContactOrg;
    this.contactRecentUser = contactRecentUser;
    this.customRefreshLayout = customRefreshLayout;
    this.flRoot = flRoot;
    this.ivMyDept = ivMyDept;
    this.ivMyGroup = ivMyGroup;
    this.ivNextDept = ivNextDept;
    this.ivNextGroup = ivNextGroup;
    this.ivNextOrg = ivNextOrg;
    this.ivOrg = ivOrg;
    this.tvContactRecentTip = tvContactRecentTip;
    this.tvMyDept = tvMyDept;
    this.tvMyGroup = tvMyGroup;
    this.tvOrg = tvOrg;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMainContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMainContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root, not the parent.
    // Attaching happens below instead, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.wpl_main_contact_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run before the root is cast, and ten after it. The order decides which missing id
   * is reported and whether a wrong root type or a missing early view fails first.
   */
  @NonNull
  public static WplMainContactFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cl_contact_my_dept;
      ConstraintLayout clContactMyDept = rootView.findViewById(id);
      if (clContactMyDept == null) {
        break missingId;
      }

      id = R.id.cl_contact_my_group;
      ConstraintLayout clContactMyGroup = rootView.findViewById(id);
      if (clContactMyGroup == null) {
        break missingId;
      }

      id = R.id.cl_contact_org;
      ConstraintLayout clContactOrg = rootView.findViewById(id);
      if (clContactOrg == null) {
        break missingId;
      }

      id = R.id.contact_recent_user;
      RecyclerView contactRecentUser = rootView.findViewById(id);
      if (contactRecentUser == null) {
        break missingId;
      }

      id = R.id.customRefreshLayout;
      CustomRefreshLayout customRefreshLayout = rootView.findViewById(id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here, after the five earlier lookups
      // succeed and before iv_my_dept is searched. id is not updated at this step.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_my_dept;
      NbImageView ivMyDept = rootView.findViewById(id);
      if (ivMyDept == null) {
        break missingId;
      }

      id = R.id.iv_my_group;
      NbImageView ivMyGroup = rootView.findViewById(id);
      if (ivMyGroup == null) {
        break missingId;
      }

      id = R.id.iv_next_dept;
      ImageView ivNextDept = rootView.findViewById(id);
      if (ivNextDept == null) {
        break missingId;
      }

      id = R.id.iv_next_group;
      ImageView ivNextGroup = rootView.findViewById(id);
      if (ivNextGroup == null) {
        break missingId;
      }

      id = R.id.iv_next_org;
      ImageView ivNextOrg = rootView.findViewById(id);
      if (ivNextOrg == null) {
        break missingId;
      }

      id = R.id.iv_org;
      NbImageView ivOrg = rootView.findViewById(id);
      if (ivOrg == null) {
        break missingId;
      }

      id = R.id.tv_contact_recent_tip;
      TextView tvContactRecentTip = rootView.findViewById(id);
      if (tvContactRecentTip == null) {
        break missingId;
      }

      id = R.id.tv_my_dept;
      TextView tvMyDept = rootView.findViewById(id);
      if (tvMyDept == null) {
        break missingId;
      }

      id = R.id.tv_my_group;
      TextView tvMyGroup = rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      // The cast of rootView repeats the one used for flRoot, so by this point it cannot fail.
      return new WplMainContactFragmentBinding((FrameLayout) rootView, clContactMyDept,
          clContactMyGroup, clContactOrg, contactRecentUser, customRefreshLayout, flRoot, ivMyDept,
          ivMyGroup, ivNextDept, ivNextGroup, ivNextOrg, ivOrg, tvContactRecentTip, tvMyDept,
          tvMyGroup, tvOrg);
    }
    // id is left at the first id whose lookup returned null. For example, if every view down to
    // tv_my_group exists but tv_org does not, the message names tv_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
