/*
 * Binds the wpl_messagehistory_adapter layout: a RelativeLayout root with eight required children,
 * namely one ImageView, a LinearLayout, a plain View and five TextViews. inflate creates the tree
 * and forwards it to bind. bind resolves the children in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent ID.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplMessagehistoryAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed only as View, so bind accepts whatever widget carries the placeholder ID.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFromtime;

  @NonNull
  public final TextView tvFromuser;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views exactly as given, with no lookups or checks. A binding built here directly can
   * hold views from any tree.
   */
  public WplMessagehistoryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull LinearLayout llContent, @NonNull View placeholder,
      @NonNull TextView tvContent, @NonNull TextView tvFromtime, @NonNull TextView tvFromuser,
      @NonNull TextView tvSendtime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llContent = llContent;
    this.placeholder = placeholder;
    this.tvContent = tvContent;
    this.tvFromtime = tvFromtime;
    this.tvFromuser = tvFromuser;
    this.tvSendtime = tvSendtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMessagehistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMessagehistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.wpl_messagehistory_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMessagehistoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found. For example, if only tv_sendtime is missing, the first
    // six lookups succeed and the message names tv_sendtime.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fromtime;
      TextView tvFromtime = rootView.findViewById(id);
      if (tvFromtime == null) {
        break missingId;
      }

      id = R.id.tv_fromuser;
      TextView tvFromuser = rootView.findViewById(id);
      if (tvFromuser == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = rootView.findViewById(id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind receives a root of another
      // type.
      return new WplMessagehistoryAdapterBinding((RelativeLayout) rootView, ivTips, llContent,
          placeholder, tvContent, tvFromtime, tvFromuser, tvSendtime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
