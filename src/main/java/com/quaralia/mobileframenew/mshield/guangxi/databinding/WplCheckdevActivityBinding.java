/*
 * Binds the wpl_checkdev_activity layout: a LinearLayout root holding a hint text, a scan text and
 * a VerifyCodeView. inflate builds the tree and passes its root to bind. bind finds the three
 * views by id, in a fixed order, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.app.widget.verifycode.VerifyCodeView;
import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplCheckdevActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final VerifyCodeView verifycode;

  public WplCheckdevActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHint,
      @NonNull TextView btnScan, @NonNull VerifyCodeView verifycode) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnScan = btnScan;
    this.verifycode = verifycode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplCheckdevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplCheckdevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_checkdev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplCheckdevActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // The three lookups run in field order; if btn_scan is missing, the btn_hint already found is
    // discarded and the error names btn_scan.
    missingId: {
      id = R.id.btn_hint;
      TextView btnHint = rootView.findViewById(id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.verifycode;
      VerifyCodeView verifycode = rootView.findViewById(id);
      if (verifycode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new WplCheckdevActivityBinding((LinearLayout) rootView, btnHint, btnScan, verifycode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
