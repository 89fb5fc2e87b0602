/*
 * Binds the views of the wpl_module_fragment layout to typed fields. inflate builds the view tree
 * from that layout resource and hands its root to bind. bind looks up eight descendants by id,
 * checks each for null, and wraps the root and those descendants in one holder. Callers then reach
 * each view through the final fields instead of calling findViewById themselves. getRoot gives
 * back the top FrameLayout, to return from a fragment or to add to a parent.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.refresh.CustomRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * An instance is tied to the one view tree it was bound to, so inflating the layout again needs a
 * new binding.
 */
public final class WplModuleFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomRefreshLayout customRefreshLayout;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEditCard;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final QMUIRoundButton qbtnEditCard;

  @NonNull
  public final FrameLayout rlProtalChangeContainer;

  /**
   * Stores the given references without checking them, because the NonNull annotations are not
   * enforced at run time; in the shown code the null checks happen only in bind.
   */
  public WplModuleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRefreshLayout customRefreshLayout, @NonNull FrameLayout flStatus,
      @NonNull LinearLayout llCardContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEditCard, @NonNull NestedScrollView nsv,
      @NonNull QMUIRoundButton qbtnEditCard, @NonNull FrameLayout rlProtalChangeContainer) {
    this.rootView = rootView;
    this.customRefreshLayout = customRefreshLayout;
    this.flStatus = flStatus;
    this.llCardContainer = llCardContainer;
    this.llContainer = llContainer;
    this.llEditCard = llEditCard;
    this.nsv = nsv;
    this.qbtnEditCard = qbtnEditCard;
    this.rlProtalChangeContainer = rlProtalChangeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout's
    // own root rather than parent; if inflate attached, it would return parent, and bind would
    // search from the wrong view.
    View root = inflater.inflate(R.layout.wpl_module_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplModuleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in this fixed order and only the first absent one is reported. For
    // example, if both nsv and qbtn_edit_card are absent, id still holds R.id.nsv at the break.
    missingId: {
      id = R.id.custom_refresh_layout;
      CustomRefreshLayout customRefreshLayout = rootView.findViewById(id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = rootView.findViewById(id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_edit_card;
      LinearLayout llEditCard = rootView.findViewById(id);
      if (llEditCard == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.qbtn_edit_card;
      QMUIRoundButton qbtnEditCard = rootView.findViewById(id);
      if (qbtnEditCard == null) {
        break missingId;
      }

      id = R.id.rl_protal_change_container;
      FrameLayout rlProtalChangeContainer = rootView.findViewById(id);
      if (rlProtalChangeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, for
      // instance when bind is called on some other view than this layout's root.
      return new WplModuleFragmentBinding((FrameLayout) rootView, customRefreshLayout, flStatus,
          llCardContainer, llContainer, llEditCard, nsv, qbtnEditCard, rlProtalChangeContainer);
    }
    // getResourceName turns the numeric id into its name in package:type/entry form, so a missing
    // fl_status yields a message ending in id/fl_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
