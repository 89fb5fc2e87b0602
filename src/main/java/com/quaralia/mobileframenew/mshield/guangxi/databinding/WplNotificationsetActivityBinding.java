/*
 * Binds the views of the wpl_notificationset_activity layout to typed fields. inflate creates the
 * tree and passes the root to bind, which finds nine descendants by id: four layouts, a
 * RecyclerView and four SwitchButtons. The holder is built only when every one of them is present.
 * A missing view stops binding with a NullPointerException naming that view, so bind never returns
 * a half-filled binding. getRoot returns the top LinearLayout, for example to pass to
 * setContentView.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.SwitchButton;

/**
 * The fields are final and fixed at construction, so a binding always points at the same views;
 * binding to a new tree means calling bind or inflate again.
 */
public final class WplNotificationsetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClassic;

  @NonNull
  public final LinearLayout llMsgType;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RecyclerView rvMsgType;

  @NonNull
  public final SwitchButton switchClassic;

  @NonNull
  public final SwitchButton tbNotification;

  @NonNull
  public final SwitchButton tbVibrate;

  @NonNull
  public final SwitchButton tbVoice;

  /**
   * Accepts the references as given; bind is the only shown path that checks them for null before
   * calling this.
   */
  public WplNotificationsetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClassic, @NonNull LinearLayout llMsgType,
      @NonNull LinearLayout llSet, @NonNull RelativeLayout rlPwd, @NonNull RecyclerView rvMsgType,
      @NonNull SwitchButton switchClassic, @NonNull SwitchButton tbNotification,
      @NonNull SwitchButton tbVibrate, @NonNull SwitchButton tbVoice) {
    this.rootView = rootView;
    this.layoutClassic = layoutClassic;
    this.llMsgType = llMsgType;
    this.llSet = llSet;
    this.rlPwd = rlPwd;
    this.rvMsgType = rvMsgType;
    this.switchClassic = switchClassic;
    this.tbNotification = tbNotification;
    this.tbVibrate = tbVibrate;
    this.tbVoice = tbVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplNotificationsetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; with a null parent, LayoutInflater builds no
    // layout params for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplNotificationsetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.wpl_notificationset_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplNotificationsetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before the search, so on any break id names exactly the view that was
    // just found missing.
    missingId: {
      id = R.id.layout_classic;
      LinearLayout layoutClassic = rootView.findViewById(id);
      if (layoutClassic == null) {
        break missingId;
      }

      id = R.id.ll_msg_type;
      LinearLayout llMsgType = rootView.findViewById(id);
      if (llMsgType == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rv_msg_type;
      // findViewById returns through a generic cast, so a view with this id that is not a
      // RecyclerView throws ClassCastException here instead of yielding null.
      RecyclerView rvMsgType = rootView.findViewById(id);
      if (rvMsgType == null) {
        break missingId;
      }

      id = R.id.switch_classic;
      SwitchButton switchClassic = rootView.findViewById(id);
      if (switchClassic == null) {
        break missingId;
      }

      id = R.id.tb_notification;
      SwitchButton tbNotification = rootView.findViewById(id);
      if (tbNotification == null) {
        break missingId;
      }

      id = R.id.tb_vibrate;
      SwitchButton tbVibrate = rootView.findViewById(id);
      if (tbVibrate == null) {
        break missingId;
      }

      id = R.id.tb_voice;
      SwitchButton tbVoice = rootView.findViewById(id);
      if (tbVoice == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new WplNotificationsetActivityBinding((LinearLayout) rootView, layoutClassic,
          llMsgType, llSet, rlPwd, rvMsgType, switchClassic, tbNotification, tbVibrate, tbVoice);
    }
    // If tb_vibrate is absent while the six views before it are found, id equals R.id.tb_vibrate
    // here and the message names tb_vibrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
