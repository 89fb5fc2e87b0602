/*
 * Holds typed references to the views of the wpl_choose_person_adapter layout, whose top view is a
 * LinearLayout. Callers get a binding either by inflating through the two inflate overloads or by
 * passing an existing root to bind. bind finds six child views in a fixed order and stops at the
 * first one missing, throwing with that view's resource name. The binding keeps only final
 * references to those views.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WplChoosePersonAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RoundedImageView. The lookup in bind casts to that class, so a different view type
   * under choose_iv throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView chooseIv;

  /**
   * A CheckBox looked up under choose_person_cb, a separate id from the choose_person_ou_cb used
   * in another row layout.
   */
  @NonNull
  public final CheckBox choosePersonCb;

  @NonNull
  public final LinearLayout choosePersonLl;

  @NonNull
  public final TextView choosePersonTitleTv;

  @NonNull
  public final TextView choosePersonTv;

  @NonNull
  public final TextView chooseTv;

  /**
   * Does no lookups or checks. Views passed here directly must belong to the tree under rootView
   * for the binding to be consistent.
   */
  public WplChoosePersonAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView chooseIv, @NonNull CheckBox choosePersonCb,
      @NonNull LinearLayout choosePersonLl, @NonNull TextView choosePersonTitleTv,
      @NonNull TextView choosePersonTv, @NonNull TextView chooseTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.choosePersonCb = choosePersonCb;
    this.choosePersonLl = choosePersonLl;
    this.choosePersonTitleTv = choosePersonTitleTv;
    this.choosePersonTv = choosePersonTv;
    this.chooseTv = chooseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChoosePersonAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChoosePersonAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root returned is this row's LinearLayout. When parent is
    // non-null it still supplies layout params.
    View root = inflater.inflate(R.layout.wpl_choose_person_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChoosePersonAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup. If, say, choose_person_ll is missing, id keeps that
      // value and the later lookups are skipped.
      id = R.id.choose_iv;
      RoundedImageView chooseIv = rootView.findViewById(id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.choose_person_cb;
      CheckBox choosePersonCb = rootView.findViewById(id);
      if (choosePersonCb == null) {
        break missingId;
      }

      id = R.id.choose_person_ll;
      LinearLayout choosePersonLl = rootView.findViewById(id);
      if (choosePersonLl == null) {
        break missingId;
      }

      id = R.id.choose_person_title_tv;
      TextView choosePersonTitleTv = rootView.findViewById(id);
      if (choosePersonTitleTv == null) {
        break missingId;
      }

      id = R.id.choose_person_tv;
      TextView choosePersonTv = rootView.findViewById(id);
      if (choosePersonTv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = rootView.findViewById(id);
      if (chooseTv == null) {
        break missingId;
      }

      // Runs only if all six lookups found a view. It requires the root to be a LinearLayout.
      return new WplChoosePersonAdapterBinding((LinearLayout) rootView, chooseIv, choosePersonCb,
          choosePersonLl, choosePersonTitleTv, choosePersonTv, chooseTv);
    }
    // Turns the stored id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
