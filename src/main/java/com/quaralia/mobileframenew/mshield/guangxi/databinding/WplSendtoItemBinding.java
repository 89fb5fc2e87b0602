/*
 * Binds a send-to list item, a LinearLayout root holding an inner item row and a name text, to
 * typed fields. inflate hands the tree to bind. bind takes one field straight from the root and
 * finds the other two by id, throwing a NullPointerException that names the first one missing.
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

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplSendtoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendItem;

  @NonNull
  public final TextView tvSendItemname;

  public WplSendtoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llSendItem, @NonNull TextView tvSendItemname) {
    this.rootView = rootView;
    this.llSend = llSend;
    this.llSendItem = llSendItem;
    this.tvSendItemname = tvSendItemname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplSendtoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplSendtoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wpl_sendto_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplSendtoItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // llSend is the root itself, so it is not looked up and cannot be missing; a root that is
      // not a LinearLayout throws ClassCastException here. No break happens before id is first
      // set, so the error path always has an id to name.
      LinearLayout llSend = (LinearLayout) rootView;

      id = R.id.ll_send_item;
      LinearLayout llSendItem = rootView.findViewById(id);
      if (llSendItem == null) {
        break missingId;
      }

      // Reached only after the inner item row was found.
      id = R.id.tv_send_itemname;
      TextView tvSendItemname = rootView.findViewById(id);
      if (tvSendItemname == null) {
        break missingId;
      }

      // rootView and llSend end up as the same LinearLayout.
      return new WplSendtoItemBinding((LinearLayout) rootView, llSend, llSendItem, tvSendItemname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
