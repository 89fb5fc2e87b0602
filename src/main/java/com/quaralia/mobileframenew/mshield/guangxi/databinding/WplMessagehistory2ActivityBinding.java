/*
 * Holds typed references to the six named views of the wpl_messagehistory2_activity layout under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, and bind can also be
 * called on a tree that already exists. bind finds each child by ID and builds an instance only
 * when all six are found, so no field of a constructed binding is null.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbTextView;

public final class WplMessagehistory2ActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSlide;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ViewPager msgVp;

  @NonNull
  public final NbTextView tvAllMessage;

  @NonNull
  public final NbTextView tvUnreadMsg;

  @NonNull
  public final ImageView viewSlide;

  public WplMessagehistory2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSlide, @NonNull LinearLayout llType, @NonNull ViewPager msgVp,
      @NonNull NbTextView tvAllMessage, @NonNull NbTextView tvUnreadMsg,
      @NonNull ImageView viewSlide) {
    this.rootView = rootView;
    this.llSlide = llSlide;
    this.llType = llType;
    this.msgVp = msgVp;
    this.tvAllMessage = tvAllMessage;
    this.tvUnreadMsg = tvUnreadMsg;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMessagehistory2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMessagehistory2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a parent only lends its layout parameters. The addView below
    // does the attaching, and passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.wpl_messagehistory2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMessagehistory2ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. Checks
    // run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.ll_slide;
      LinearLayout llSlide = rootView.findViewById(id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager msgVp = rootView.findViewById(id);
      if (msgVp == null) {
        break missingId;
      }

      id = R.id.tv_all_message;
      NbTextView tvAllMessage = rootView.findViewById(id);
      if (tvAllMessage == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      NbTextView tvUnreadMsg = rootView.findViewById(id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      id = R.id.view_slide;
      ImageView viewSlide = rootView.findViewById(id);
      if (viewSlide == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the view given to bind is not a LinearLayout.
      return new WplMessagehistory2ActivityBinding((LinearLayout) rootView, llSlide, llType, msgVp,
          tvAllMessage, tvUnreadMsg, viewSlide);
    }
    // getResourceName gives the full name, in the form package:id/ll_type, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
