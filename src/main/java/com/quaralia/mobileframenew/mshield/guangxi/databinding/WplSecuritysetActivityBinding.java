/*
 * Binds the security settings screen layout, a LinearLayout root, to typed fields for its rows,
 * switches, texts and the device-code button. inflate builds the tree and hands it to bind. bind
 * looks up sixteen child ids one after another. Only when all are found does it build the binding;
 * otherwise it throws a NullPointerException naming the first absent id. Each switch has a
 * separate companion view, and both must exist in the layout.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.SwitchButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplSecuritysetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGetDeviceCode;

  @NonNull
  public final LinearLayout llLockfinger;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlDeviceCode;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlResetlockpattern;

  @NonNull
  public final SwitchButton tbLockfinger;

  /**
   * Typed as plain View, so bind accepts any view type that carries this id.
   */
  @NonNull
  public final View tbLockfingerBtn;

  @NonNull
  public final SwitchButton tbLockpattern;

  /**
   * Like tbLockfingerBtn, this is a plain View and any view type with this id is accepted.
   */
  @NonNull
  public final View tbLockpatternBtn;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvLoginid;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only stores the references; it checks nothing, so a direct caller must pass non-null views
   * from one tree.
   */
  public WplSecuritysetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnGetDeviceCode, @NonNull LinearLayout llLockfinger,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlDeviceCode,
      @NonNull RelativeLayout rlFace, @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPwd,
      @NonNull RelativeLayout rlResetlockpattern, @NonNull SwitchButton tbLockfinger,
      @NonNull View tbLockfingerBtn, @NonNull SwitchButton tbLockpattern,
      @NonNull View tbLockpatternBtn, @NonNull TextView tvDeviceCode, @NonNull TextView tvFace,
      @NonNull TextView tvLoginid, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGetDeviceCode = btnGetDeviceCode;
    this.llLockfinger = llLockfinger;
    this.rlDevice = rlDevice;
    this.rlDeviceCode = rlDeviceCode;
    this.rlFace = rlFace;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlResetlockpattern = rlResetlockpattern;
    this.tbLockfinger = tbLockfinger;
    this.tbLockfingerBtn = tbLockfingerBtn;
    this.tbLockpattern = tbLockpattern;
    this.tbLockpatternBtn = tbLockpatternBtn;
    this.tvDeviceCode = tvDeviceCode;
    this.tvFace = tvFace;
    this.tvLoginid = tvLoginid;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplSecuritysetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplSecuritysetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_securityset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplSecuritysetActivityBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one. For example, if rl_phone
      // is absent, the error names rl_phone and the later lookups never run.
      id = R.id.btn_get_device_code;
      QMUIRoundButton btnGetDeviceCode = rootView.findViewById(id);
      if (btnGetDeviceCode == null) {
        break missingId;
      }

      id = R.id.ll_lockfinger;
      LinearLayout llLockfinger = rootView.findViewById(id);
      if (llLockfinger == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_device_code;
      RelativeLayout rlDeviceCode = rootView.findViewById(id);
      if (rlDeviceCode == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rl_resetlockpattern;
      RelativeLayout rlResetlockpattern = rootView.findViewById(id);
      if (rlResetlockpattern == null) {
        break missingId;
      }

      // The switch and its companion view are found by separate ids, so a layout with one but not
      // the other still fails here or at the next lookup.
      id = R.id.tb_lockfinger;
      SwitchButton tbLockfinger = rootView.findViewById(id);
      if (tbLockfinger == null) {
        break missingId;
      }

      id = R.id.tb_lockfinger_btn;
      View tbLockfingerBtn = rootView.findViewById(id);
      if (tbLockfingerBtn == null) {
        break missingId;
      }

      id = R.id.tb_lockpattern;
      SwitchButton tbLockpattern = rootView.findViewById(id);
      if (tbLockpattern == null) {
        break missingId;
      }

      id = R.id.tb_lockpattern_btn;
      View tbLockpatternBtn = rootView.findViewById(id);
      if (tbLockpatternBtn == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = rootView.findViewById(id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = rootView.findViewById(id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_loginid;
      TextView tvLoginid = rootView.findViewById(id);
      if (tvLoginid == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new WplSecuritysetActivityBinding((LinearLayout) rootView, btnGetDeviceCode,
          llLockfinger, rlDevice, rlDeviceCode, rlFace, rlPhone, rlPwd, rlResetlockpattern,
          tbLockfinger, tbLockfingerBtn, tbLockpattern, tbLockpatternBtn, tvDeviceCode, tvFace,
          tvLoginid, tvPhone);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
