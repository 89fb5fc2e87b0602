/*
 * Binds the wpl_chatdevice_fragment layout: a LinearLayout root with a nested LinearLayout found
 * by the ll_computer id. bind finds that view by id, then wraps it with the root, or throws naming
 * ll_computer when it is absent.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChatdeviceFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComputer;

  public WplChatdeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComputer) {
    this.rootView = rootView;
    this.llComputer = llComputer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplChatdeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChatdeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_chatdevice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChatdeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.ll_computer;
      LinearLayout llComputer = rootView.findViewById(id);
      if (llComputer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new WplChatdeviceFragmentBinding((LinearLayout) rootView, llComputer);
    }
    // ll_computer is the only id checked, so it is the one this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
