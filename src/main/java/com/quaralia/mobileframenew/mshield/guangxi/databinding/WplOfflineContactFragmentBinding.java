/*
 * Binds the wpl_offline_contact_fragment layout. inflate builds the tree from that resource, and
 * bind collects a ViewPager, two LinearLayouts, five NbTextViews and an ImageView by id. It hands
 * them, with the LinearLayout root, to the constructor. Callers use the fields directly and call
 * getRoot to place the tree. Binding is all-or-nothing: the first view absent from the tree, in
 * lookup order, aborts it with a NullPointerException carrying that view's resource name.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbTextView;

/**
 * Holds strong references to the views of one inflated tree, so keeping an instance alive keeps
 * that tree alive too.
 */
public final class WplOfflineContactFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager contactVp;

  @NonNull
  public final LinearLayout llSlide;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NbTextView tvDevice;

  @NonNull
  public final NbTextView tvGroup;

  @NonNull
  public final NbTextView tvMyou;

  @NonNull
  public final NbTextView tvOrg;

  @NonNull
  public final NbTextView tvRecent;

  @NonNull
  public final ImageView viewSlide;

  /**
   * Stores the references without any null check; use bind to get one that has been checked.
   */
  public WplOfflineContactFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contactVp, @NonNull LinearLayout llSlide, @NonNull LinearLayout llType,
      @NonNull NbTextView tvDevice, @NonNull NbTextView tvGroup, @NonNull NbTextView tvMyou,
      @NonNull NbTextView tvOrg, @NonNull NbTextView tvRecent, @NonNull ImageView viewSlide) {
    this.rootView = rootView;
    this.contactVp = contactVp;
    this.llSlide = llSlide;
    this.llType = llType;
    this.tvDevice = tvDevice;
    this.tvGroup = tvGroup;
    this.tvMyou = tvMyou;
    this.tvOrg = tvOrg;
    this.tvRecent = tvRecent;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplOfflineContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplOfflineContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the layout root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.wpl_offline_contact_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplOfflineContactFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in the order contact_vp, ll_slide, ll_type, the five tv_ views, then
    // view_slide; when two views are absent, only the earlier one is named.
    missingId: {
      id = R.id.contact_vp;
      ViewPager contactVp = rootView.findViewById(id);
      if (contactVp == null) {
        break missingId;
      }

      id = R.id.ll_slide;
      LinearLayout llSlide = rootView.findViewById(id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_device;
      // Each tv_ lookup is cast to NbTextView, so a view with this id that is not an NbTextView
      // throws ClassCastException on assignment.
      NbTextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_group;
      NbTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_myou;
      NbTextView tvMyou = rootView.findViewById(id);
      if (tvMyou == null) {
        break missingId;
      }

      id = R.id.tv_org;
      NbTextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      NbTextView tvRecent = rootView.findViewById(id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.view_slide;
      ImageView viewSlide = rootView.findViewById(id);
      if (viewSlide == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new WplOfflineContactFragmentBinding((LinearLayout) rootView, contactVp, llSlide,
          llType, tvDevice, tvGroup, tvMyou, tvOrg, tvRecent, viewSlide);
    }
    // If tv_org is absent, the lookups from contact_vp through tv_myou succeed, id is R.id.tv_org
    // here, and the message names tv_org.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
