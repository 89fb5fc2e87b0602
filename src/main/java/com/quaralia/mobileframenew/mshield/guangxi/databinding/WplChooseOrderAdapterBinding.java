/*
 * Holds typed references to the views of the wpl_choose_order_adapter layout, whose top view is a
 * LinearLayout. Both inflate overloads create that layout and delegate to bind. bind finds six
 * child views by id, fails on the first one that is absent, and passes the found views with the
 * cast root to the constructor. Apart from these references the binding keeps no state.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WplChooseOrderAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up with its concrete RoundedImageView type. If the view under choose_head_iv is some
   * other class, the assignment in bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final RoundedImageView chooseHeadIv;

  @NonNull
  public final TextView chooseHeadTv;

  @NonNull
  public final Button choosePersonDeleteBtn;

  @NonNull
  public final TextView choosePersonNameTv;

  @NonNull
  public final TextView choosePersonTitleTv;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Only assigns the given references. Each argument is expected to come from the same inflated
   * tree as rootView.
   */
  public WplChooseOrderAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView chooseHeadIv, @NonNull TextView chooseHeadTv,
      @NonNull Button choosePersonDeleteBtn, @NonNull TextView choosePersonNameTv,
      @NonNull TextView choosePersonTitleTv, @NonNull ImageView ivMenu) {
    this.rootView = rootView;
    this.chooseHeadIv = chooseHeadIv;
    this.chooseHeadTv = chooseHeadTv;
    this.choosePersonDeleteBtn = choosePersonDeleteBtn;
    this.choosePersonNameTv = choosePersonNameTv;
    this.choosePersonTitleTv = choosePersonTitleTv;
    this.ivMenu = ivMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately below, so bind
    // always receives the row's own LinearLayout.
    View root = inflater.inflate(R.layout.wpl_choose_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseOrderAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reset before every lookup, so the exception names the earliest missing view in this
      // order: choose_head_iv, choose_head_tv, choose_person_delete_btn, choose_person_name_tv,
      // choose_person_title_tv, iv_menu.
      id = R.id.choose_head_iv;
      RoundedImageView chooseHeadIv = rootView.findViewById(id);
      if (chooseHeadIv == null) {
        break missingId;
      }

      id = R.id.choose_head_tv;
      TextView chooseHeadTv = rootView.findViewById(id);
      if (chooseHeadTv == null) {
        break missingId;
      }

      id = R.id.choose_person_delete_btn;
      Button choosePersonDeleteBtn = rootView.findViewById(id);
      if (choosePersonDeleteBtn == null) {
        break missingId;
      }

      id = R.id.choose_person_name_tv;
      TextView choosePersonNameTv = rootView.findViewById(id);
      if (choosePersonNameTv == null) {
        break missingId;
      }

      id = R.id.choose_person_title_tv;
      TextView choosePersonTitleTv = rootView.findViewById(id);
      if (choosePersonTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all six lookups have
      // succeeded.
      return new WplChooseOrderAdapterBinding((LinearLayout) rootView, chooseHeadIv, chooseHeadTv,
          choosePersonDeleteBtn, choosePersonNameTv, choosePersonTitleTv, ivMenu);
    }
    // Converts the int id into its package:id/entry name so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
