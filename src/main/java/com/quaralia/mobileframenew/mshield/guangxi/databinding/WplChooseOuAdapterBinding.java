/*
 * Holds typed references to the views of the wpl_choose_ou_adapter layout, whose top view is a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * six child views in a fixed order and either builds the binding or throws naming the first
 * missing one. The fields are final, so a binding always points at the same views once built.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseOuAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as CheckBox. A view of another type under choose_person_ou_cb makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox choosePersonOuCb;

  @NonNull
  public final TextView choosePersonOuTv;

  @NonNull
  public final TextView chooseTvCount;

  @NonNull
  public final LinearLayout llChoosePersonOuCb;

  @NonNull
  public final ImageView ouArrows;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the given views without checking them. Callers other than bind must supply non-null
   * views from one tree.
   */
  public WplChooseOuAdapterBinding(@NonNull FrameLayout rootView, @NonNull CheckBox choosePersonOuCb,
      @NonNull TextView choosePersonOuTv, @NonNull TextView chooseTvCount,
      @NonNull LinearLayout llChoosePersonOuCb, @NonNull ImageView ouArrows,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.choosePersonOuCb = choosePersonOuCb;
    this.choosePersonOuTv = choosePersonOuTv;
    this.chooseTvCount = chooseTvCount;
    this.llChoosePersonOuCb = llChoosePersonOuCb;
    this.ouArrows = ouArrows;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseOuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseOuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but attaching is left to the code
    // below. This keeps the returned binding's root equal to the inflated FrameLayout.
    View root = inflater.inflate(R.layout.wpl_choose_ou_adapter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseOuAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes its id before searching. After a break, id holds the first view that
      // could not be found, checked in the order the steps appear.
      id = R.id.choose_person_ou_cb;
      CheckBox choosePersonOuCb = rootView.findViewById(id);
      if (choosePersonOuCb == null) {
        break missingId;
      }

      id = R.id.choose_person_ou_tv;
      TextView choosePersonOuTv = rootView.findViewById(id);
      if (choosePersonOuTv == null) {
        break missingId;
      }

      id = R.id.choose_tv_count;
      TextView chooseTvCount = rootView.findViewById(id);
      if (chooseTvCount == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_ou_cb;
      LinearLayout llChoosePersonOuCb = rootView.findViewById(id);
      if (llChoosePersonOuCb == null) {
        break missingId;
      }

      id = R.id.ou_arrows;
      ImageView ouArrows = rootView.findViewById(id);
      if (ouArrows == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // choose_tv_count and the other ids are searched only under this root, so the same id
      // appearing in other layouts does not interfere.
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root must be a FrameLayout for this cast.
      return new WplChooseOuAdapterBinding((FrameLayout) rootView, choosePersonOuCb, choosePersonOuTv,
          chooseTvCount, llChoosePersonOuCb, ouArrows, tvTag);
    }
    // Builds the readable resource name for the failing id, in the form package:id/entry, and uses
    // it in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
