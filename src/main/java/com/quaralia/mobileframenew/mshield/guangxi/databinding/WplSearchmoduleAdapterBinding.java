/*
 * Binds one search-module list row, a RelativeLayout holding a head image, a line view and a
 * content text, to typed fields. inflate defers to bind. bind finds three children by id in order
 * and throws a NullPointerException naming the first missing one. One field, rl, is the root
 * itself rather than a child, so it needs no lookup.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbTextView;

public final class WplSearchmoduleAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NbTextView tvContent;

  public WplSearchmoduleAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView line, @NonNull RelativeLayout rl,
      @NonNull NbTextView tvContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line = line;
    this.rl = rl;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplSearchmoduleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; suited to cases where the caller attaches the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplSearchmoduleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params, and attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_searchmodule_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplSearchmoduleAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Reached only after the head image was found.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // rl is the root cast to RelativeLayout, not a searched child, so rl and rootView refer to
      // the same object and no null check applies. A root of another type throws
      // ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_content;
      NbTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new WplSearchmoduleAdapterBinding((RelativeLayout) rootView, ivHead, line, rl,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
