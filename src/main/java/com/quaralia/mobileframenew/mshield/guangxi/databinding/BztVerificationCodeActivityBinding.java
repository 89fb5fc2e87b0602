/*
 * Binds the four views of the verification-code layout to typed fields. The inflate methods
 * inflate the layout and hand the root to bind. bind looks each view up by id in a fixed order and
 * either builds the binding or throws with the resource name of the first id it could not find.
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
 * The views of the bzt_verification_code_activity layout (the SMS check before a password change).
 */
public final class BztVerificationCodeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final Button btGetcode;

  @NonNull
  public final Button btnSubmit;

  public BztVerificationCodeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo, @NonNull EditText etYzm, @NonNull Button btGetcode, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.etYzm = etYzm;
    this.btGetcode = btGetcode;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztVerificationCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztVerificationCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params,
    // and the root is added by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bzt_verification_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztVerificationCodeActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup that finds nothing breaks out of this labelled block to the throw below, so only
    // a complete set of four views reaches the return.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.bt_getcode;
      Button btGetcode = rootView.findViewById(id);
      if (btGetcode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new BztVerificationCodeActivityBinding((LinearLayout) rootView, tvInfo, etYzm, btGetcode, btnSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
