/*
 * Gives typed access to the views of the wpl_about_activity layout: a LinearLayout root with an
 * icon, six RelativeLayout rows, seven text views and a BadgeView from the app's UI widget
 * package. inflate creates the tree and hands its root to bind, and bind can also be given a root
 * built elsewhere. bind looks up fourteen ids in a fixed order and constructs the binding only
 * when all are present. The first absent id stops the search and is named in a thrown exception.
 * Callers use the public final fields directly.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.BadgeView;

/**
 * Holds references only; the layout's state lives in the views themselves.
 */
public final class WplAboutActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUpdateLogs;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvNoupdate;

  @NonNull
  public final TextView tvProvision;

  /**
   * Typed as BadgeView, so the view with id tv_tips must be a BadgeView or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BadgeView tvTips;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the fifteen references as given; bind is the only path that checks each one was found.
   */
  public WplAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlIntro, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlService, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlUpdate, @NonNull RelativeLayout rlUpdateLogs,
      @NonNull TextView tvAppname, @NonNull TextView tvArrow, @NonNull TextView tvCopyright,
      @NonNull TextView tvNoupdate, @NonNull TextView tvProvision, @NonNull BadgeView tvTips,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlIntro = rlIntro;
    this.rlPrivacy = rlPrivacy;
    this.rlService = rlService;
    this.rlShare = rlShare;
    this.rlUpdate = rlUpdate;
    this.rlUpdateLogs = rlUpdateLogs;
    this.tvAppname = tvAppname;
    this.tvArrow = tvArrow;
    this.tvCopyright = tvCopyright;
    this.tvNoupdate = tvNoupdate;
    this.tvProvision = tvProvision;
    this.tvTips = tvTips;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below is the single place the root may
    // join parent.
    View root = inflater.inflate(R.layout.wpl_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplAboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Because id is assigned before each
    // search, the code after the block reports the view that failed. With fourteen lookups, if
    // rl_share and tv_version are both missing, only rl_share is reported, since it comes fourth.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = rootView.findViewById(id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      // This id mixes underscore and camel case (rl_updateLogs); it must match the layout's id
      // exactly for the lookup to succeed.
      id = R.id.rl_updateLogs;
      RelativeLayout rlUpdateLogs = rootView.findViewById(id);
      if (rlUpdateLogs == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_noupdate;
      TextView tvNoupdate = rootView.findViewById(id);
      if (tvNoupdate == null) {
        break missingId;
      }

      id = R.id.tv_provision;
      TextView tvProvision = rootView.findViewById(id);
      if (tvProvision == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The generic findViewById casts to BadgeView at this assignment; a plain TextView with this
      // id throws ClassCastException here instead of breaking out.
      BadgeView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all fourteen lookups succeed.
      return new WplAboutActivityBinding((LinearLayout) rootView, ivIcon, rlIntro, rlPrivacy,
          rlService, rlShare, rlUpdate, rlUpdateLogs, tvAppname, tvArrow, tvCopyright, tvNoupdate,
          tvProvision, tvTips, tvVersion);
    }
    // Runs only after a break, with id set to the first missing view's id, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
