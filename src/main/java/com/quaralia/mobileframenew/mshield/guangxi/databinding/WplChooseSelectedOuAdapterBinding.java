/*
 * Holds typed references to the views of the wpl_choose_selected_ou_adapter layout, whose top view
 * is a LinearLayout. The inflate overloads create that layout and pass its root to bind. bind
 * finds a Button and two TextViews by id, throwing with the name of the first missing one, and
 * otherwise returns a binding holding them.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseSelectedOuAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button chooseOuDeleteBtn;

  @NonNull
  public final TextView chooseOuNameTv;

  /**
   * The choose_tv_count id also occurs in the wpl_choose_ou_adapter layout. Lookups here search
   * only this row's tree, so the two do not collide.
   */
  @NonNull
  public final TextView chooseTvCount;

  /**
   * Stores the three views and the root without checking them.
   */
  public WplChooseSelectedOuAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseOuDeleteBtn, @NonNull TextView chooseOuNameTv,
      @NonNull TextView chooseTvCount) {
    this.rootView = rootView;
    this.chooseOuDeleteBtn = chooseOuDeleteBtn;
    this.chooseOuNameTv = chooseOuNameTv;
    this.chooseTvCount = chooseTvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseSelectedOuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseSelectedOuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, if requested, happens below so the returned
    // root stays the row's LinearLayout.
    View root = inflater.inflate(R.layout.wpl_choose_selected_ou_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseSelectedOuAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order delete button, name text, count text. id always holds the id being
      // searched, so a break leaves the first missing one in it.
      id = R.id.choose_ou_delete_btn;
      Button chooseOuDeleteBtn = rootView.findViewById(id);
      if (chooseOuDeleteBtn == null) {
        break missingId;
      }

      id = R.id.choose_ou_name_tv;
      TextView chooseOuNameTv = rootView.findViewById(id);
      if (chooseOuNameTv == null) {
        break missingId;
      }

      id = R.id.choose_tv_count;
      TextView chooseTvCount = rootView.findViewById(id);
      if (chooseTvCount == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new WplChooseSelectedOuAdapterBinding((LinearLayout) rootView, chooseOuDeleteBtn,
          chooseOuNameTv, chooseTvCount);
    }
    // The readable package:id/entry name of the missing view is built here and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
