/*
 * Binds the system settings screen's layout, a ConstraintLayout root, to sixteen typed view
 * fields: a logout button, four icons, four LinearLayout rows, two views held as plain View, and
 * five text views. Callers inflate the layout or hand an existing tree to bind, which looks up
 * every id in a fixed order and stops at the first one it cannot find. Only when all lookups
 * succeed does bind call the constructor, which just stores the references. As a result, a binding
 * that comes out of bind never holds a null field.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplSystemSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as plain View, so bind checks only that the ll_notice_setting id exists, not what class
   * the view has; callers must cast to reach layout-specific methods.
   */
  @NonNull
  public final View llNoticeSetting;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Like llNoticeSetting, the view under llv_phone is kept as plain View and its class is never
   * checked.
   */
  @NonNull
  public final View llvPhone;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the references without checking them; the non-null promise on each field holds for
   * instances built through bind, which rejects missing views before reaching this call.
   */
  public WplSystemSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogout, @NonNull ImageView ivClear, @NonNull ImageView ivMsg,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPhone, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llNotice, @NonNull View llNoticeSetting,
      @NonNull LinearLayout llPhone, @NonNull View llvPhone, @NonNull TextView tvCache,
      @NonNull TextView tvClearCache, @NonNull TextView tvMsg, @NonNull TextView tvNotice,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivClear = ivClear;
    this.ivMsg = ivMsg;
    this.ivNotice = ivNotice;
    this.ivPhone = ivPhone;
    this.llClearCache = llClearCache;
    this.llMsg = llMsg;
    this.llNotice = llNotice;
    this.llNoticeSetting = llNoticeSetting;
    this.llPhone = llPhone;
    this.llvPhone = llvPhone;
    this.tvCache = tvCache;
    this.tvClearCache = tvClearCache;
    this.tvMsg = tvMsg;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplSystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplSystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens in the addView below;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.wpl_system_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplSystemSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before searching, so when several views are absent the error names
    // the first in this order; for example, with iv_msg and tv_phone both missing, the break fires
    // while id is R.id.iv_msg and tv_phone is never looked up.
    missingId: {
      id = R.id.btn_logout;
      // findViewById casts its result to the declared type, so a view of another class under
      // btn_logout throws ClassCastException rather than returning null.
      QMUIRoundButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice_setting;
      View llNoticeSetting = rootView.findViewById(id);
      if (llNoticeSetting == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llv_phone;
      View llvPhone = rootView.findViewById(id);
      if (llvPhone == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new WplSystemSettingActivityBinding((ConstraintLayout) rootView, btnLogout, ivClear,
          ivMsg, ivNotice, ivPhone, llClearCache, llMsg, llNotice, llNoticeSetting, llPhone,
          llvPhone, tvCache, tvClearCache, tvMsg, tvNotice, tvPhone);
    }
    // getResourceName renders the id as package:type/entry, so a missing logout button gives a
    // message ending in ":id/btn_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
