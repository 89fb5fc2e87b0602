/*
 * Gives typed access to the wpl_mine_fragment layout, whose ConstraintLayout root holds a button,
 * image views, two RecyclerViews, text views and further containers. inflate builds the tree and
 * passes it to bind. bind looks up eleven children by ID and reuses the root itself as clMine. The
 * binding is created only when all eleven lookups succeed and the root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplMineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. After bind, it is the same object as clMine.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogout;

  @NonNull
  public final ConstraintLayout clMainHeader;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through clMine and
   * through rootView affect one object.
   */
  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final FrameLayout flOuList;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final ImageView ivShowOus;

  @NonNull
  public final RecyclerView rvOus;

  @NonNull
  public final RecyclerView rvSettingItem;

  @NonNull
  public final TextView tvDisplayname;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvOu;

  /**
   * The constructor itself checks nothing; bind is where the presence of each view is verified.
   */
  public WplMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogout, @NonNull ConstraintLayout clMainHeader,
      @NonNull ConstraintLayout clMine, @NonNull FrameLayout flOuList, @NonNull ImageView ivCard,
      @NonNull QMUIRadiusImageView ivHead, @NonNull ImageView ivShowOus,
      @NonNull RecyclerView rvOus, @NonNull RecyclerView rvSettingItem,
      @NonNull TextView tvDisplayname, @NonNull TextView tvHead, @NonNull TextView tvOu) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clMainHeader = clMainHeader;
    this.clMine = clMine;
    this.flOuList = flOuList;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivShowOus = ivShowOus;
    this.rvOus = rvOus;
    this.rvSettingItem = rvSettingItem;
    this.tvDisplayname = tvDisplayname;
    this.tvHead = tvHead;
    this.tvOu = tvOu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and a given parent only provides layout parameters. When
    // attachToParent is true the root is added via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first two lookups run before the root is cast for clMine. A missing btn_logout or
    // cl_main_header is therefore reported as a missing ID even when the root has the wrong type.
    missingId: {
      id = R.id.btn_logout;
      QMUIRoundButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_main_header;
      ConstraintLayout clMainHeader = rootView.findViewById(id);
      if (clMainHeader == null) {
        break missingId;
      }

      // The root view itself is the "cl_mine" layout.
      ConstraintLayout clMine = (ConstraintLayout) rootView;

      // From here on the cast has succeeded, so any failure is a missing ID. For example, with
      // rv_ous absent, id holds that ID at the break and the four later lookups are skipped.
      id = R.id.fl_ou_list;
      FrameLayout flOuList = rootView.findViewById(id);
      if (flOuList == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show_ous;
      ImageView ivShowOus = rootView.findViewById(id);
      if (ivShowOus == null) {
        break missingId;
      }

      id = R.id.rv_ous;
      RecyclerView rvOus = rootView.findViewById(id);
      if (rvOus == null) {
        break missingId;
      }

      id = R.id.rv_setting_item;
      RecyclerView rvSettingItem = rootView.findViewById(id);
      if (rvSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_displayname;
      TextView tvDisplayname = rootView.findViewById(id);
      if (tvDisplayname == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_ou;
      TextView tvOu = rootView.findViewById(id);
      if (tvOu == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the cast have succeeded.
      return new WplMineFragmentBinding((ConstraintLayout) rootView, btnLogout, clMainHeader, clMine,
          flOuList, ivCard, ivHead, ivShowOus, rvOus, rvSettingItem, tvDisplayname, tvHead, tvOu);
    }
    // The resource name, in the form package:id/tv_ou, replaces the bare integer ID in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
