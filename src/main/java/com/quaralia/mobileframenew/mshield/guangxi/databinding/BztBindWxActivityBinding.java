/*
 * Gives typed access to the five views of the bzt_bind_wx_activity layout: the LinearLayout root,
 * two EditTexts, a TextView and a Button. Both inflate methods end in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind looks up the four child ids in a fixed order and
 * builds an instance only when all of them are found, so every field is non-null once a binding
 * exists.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the bzt_bind_wx_activity layout (binding a phone to a WeChat user).
 */
public final class BztBindWxActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final Button btnLogin;

  /**
   * Stores the views as given without checking them; only bind proves that they exist.
   */
  public BztBindWxActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull TextView tvGetcode, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetcode = tvGetcode;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztBindWxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztBindWxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bzt_bind_wx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztBindWxActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BztBindWxActivityBinding((LinearLayout) rootView, etPhone, etCode, tvGetcode, btnLogin);
    }
    // Turns the numeric id into its resource name for the exception text, for example the
    // package-qualified name of et_code when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
