/*
 * Binds the two views of the bjm_fsp_whiteboard_info_item layout, an ImageView and a TextView
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which checks both ids
 * in order. bind throws a NullPointerException naming the first one that is absent.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class BjmFspWhiteboardInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView senderSelectItemIvSelect;

  @NonNull
  public final TextView wbListTvName;

  /**
   * Stores the views unchecked; only bind confirms they exist in the tree.
   */
  public BjmFspWhiteboardInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView senderSelectItemIvSelect, @NonNull TextView wbListTvName) {
    this.rootView = rootView;
    this.senderSelectItemIvSelect = senderSelectItemIvSelect;
    this.wbListTvName = wbListTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjmFspWhiteboardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the layout's own width and height be turned into params
   * for that parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BjmFspWhiteboardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjm_fsp_whiteboard_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The select ImageView is looked up first, so if both views are absent, the message names
   * sender_select_item_iv_select.
   */
  @NonNull
  public static BjmFspWhiteboardInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sender_select_item_iv_select;
      ImageView senderSelectItemIvSelect = rootView.findViewById(id);
      if (senderSelectItemIvSelect == null) {
        break missingId;
      }

      id = R.id.wb_list_tv_name;
      TextView wbListTvName = rootView.findViewById(id);
      if (wbListTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new BjmFspWhiteboardInfoItemBinding((LinearLayout) rootView, senderSelectItemIvSelect,
          wbListTvName);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
