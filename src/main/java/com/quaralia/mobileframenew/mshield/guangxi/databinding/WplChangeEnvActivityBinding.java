/*
 * Exposes the wpl_change_env_activity layout: a ConstraintLayout root with fifteen child views.
 * These are a save button, an NbEditText and an EditText with their labels and clear icons, up and
 * down arrow icons, a back icon, a reset TextView, a title, a RecyclerView and two plain Views.
 * inflate builds the layout and passes the root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only if all are present. Otherwise it throws NullPointerException
 * naming the first id that was not found. The holder only stores references and sets no text,
 * listeners or adapters.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbEditText;

public final class WplChangeEnvActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NbEditText etAppkey;

  @NonNull
  public final EditText etPlatformUrl;

  @NonNull
  public final ImageView ivArrowBlackDown;

  @NonNull
  public final ImageView ivArrowBlackUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAppkey;

  @NonNull
  public final ImageView ivClearService;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppkey;

  @NonNull
  public final TextView tvPlatformUrl;

  /**
   * Typed as plain View, so bind accepts a view of any class at v_line_appkey.
   */
  @NonNull
  public final View vLineAppkey;

  @NonNull
  public final View vLineService;

  public WplChangeEnvActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull NbEditText etAppkey, @NonNull EditText etPlatformUrl,
      @NonNull ImageView ivArrowBlackDown, @NonNull ImageView ivArrowBlackUp,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAppkey,
      @NonNull ImageView ivClearService, @NonNull TextView reset, @NonNull RecyclerView rvAccount,
      @NonNull TextView title, @NonNull TextView tvAppkey, @NonNull TextView tvPlatformUrl,
      @NonNull View vLineAppkey, @NonNull View vLineService) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAppkey = etAppkey;
    this.etPlatformUrl = etPlatformUrl;
    this.ivArrowBlackDown = ivArrowBlackDown;
    this.ivArrowBlackUp = ivArrowBlackUp;
    this.ivBack = ivBack;
    this.ivClearAppkey = ivClearAppkey;
    this.ivClearService = ivClearService;
    this.reset = reset;
    this.rvAccount = rvAccount;
    this.title = title;
    this.tvAppkey = tvAppkey;
    this.tvPlatformUrl = tvPlatformUrl;
    this.vLineAppkey = vLineAppkey;
    this.vLineService = vLineService;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplChangeEnvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChangeEnvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching happens through addView
    // below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_change_env_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChangeEnvActivityBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      // id is updated before each search so that, on failure, it names the view that was not
      // found.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_appkey;
      NbEditText etAppkey = rootView.findViewById(id);
      if (etAppkey == null) {
        break missingId;
      }

      id = R.id.et_platform_url;
      EditText etPlatformUrl = rootView.findViewById(id);
      if (etPlatformUrl == null) {
        break missingId;
      }

      id = R.id.iv_arrow_black_down;
      ImageView ivArrowBlackDown = rootView.findViewById(id);
      if (ivArrowBlackDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_black_up;
      ImageView ivArrowBlackUp = rootView.findViewById(id);
      if (ivArrowBlackUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_appkey;
      ImageView ivClearAppkey = rootView.findViewById(id);
      if (ivClearAppkey == null) {
        break missingId;
      }

      id = R.id.iv_clear_service;
      ImageView ivClearService = rootView.findViewById(id);
      if (ivClearService == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on the RecyclerView. Both must be set elsewhere
      // before it can show rows.
      id = R.id.rv_account;
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_appkey;
      TextView tvAppkey = rootView.findViewById(id);
      if (tvAppkey == null) {
        break missingId;
      }

      id = R.id.tv_platform_url;
      TextView tvPlatformUrl = rootView.findViewById(id);
      if (tvPlatformUrl == null) {
        break missingId;
      }

      id = R.id.v_line_appkey;
      View vLineAppkey = rootView.findViewById(id);
      if (vLineAppkey == null) {
        break missingId;
      }

      id = R.id.v_line_service;
      View vLineService = rootView.findViewById(id);
      if (vLineService == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Five ImageViews and four
      // TextViews share types, so swapping two of them would still compile and put views in the
      // wrong fields.
      return new WplChangeEnvActivityBinding((ConstraintLayout) rootView, btnSave, etAppkey,
          etPlatformUrl, ivArrowBlackDown, ivArrowBlackUp, ivBack, ivClearAppkey, ivClearService,
          reset, rvAccount, title, tvAppkey, tvPlatformUrl, vLineAppkey, vLineService);
    }
    // Only the first failure is reported. A layout lacking both iv_back and rv_account fails with
    // iv_back's resource name, because iv_back is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
