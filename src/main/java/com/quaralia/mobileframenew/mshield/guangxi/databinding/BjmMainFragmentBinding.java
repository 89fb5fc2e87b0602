/*
 * Binds the bjm_main_fragment layout: a LinearLayout root holding a FrameLayout and a TextView.
 * inflate builds the tree and forwards its root to bind. bind looks up fl_home_page and then
 * tv_mq, and returns a binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class BjmMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHomePage;

  @NonNull
  public final TextView tvMq;

  public BjmMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHomePage,
      @NonNull TextView tvMq) {
    this.rootView = rootView;
    this.flHomePage = flHomePage;
    this.tvMq = tvMq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjmMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it after inflation
   * instead of by the inflater.
   */
  @NonNull
  public static BjmMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjm_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjmMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_home_page;
      FrameLayout flHomePage = rootView.findViewById(id);
      if (flHomePage == null) {
        break missingId;
      }

      id = R.id.tv_mq;
      TextView tvMq = rootView.findViewById(id);
      if (tvMq == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new BjmMainFragmentBinding((LinearLayout) rootView, flHomePage, tvMq);
    }
    // The numeric id left by the failed lookup is turned into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
