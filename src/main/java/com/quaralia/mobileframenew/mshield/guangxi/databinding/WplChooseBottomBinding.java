/*
 * Binds the wpl_choose_bottom layout, a RelativeLayout bar with a select-all CheckBox and its
 * label, a selection text, two LinearLayout containers and a QMUIRoundButton confirm button.
 * inflate builds the tree, adds it to the parent only when asked, and passes the root to bind.
 * bind resolves the six children by id in order and either returns a fully filled binding or
 * throws a NullPointerException that names the first missing id.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class WplChooseBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox choosePersonAllCb;

  @NonNull
  public final TextView choosePersonAllCbTv;

  @NonNull
  public final LinearLayout choosePersonEditLl;

  @NonNull
  public final TextView choosePersonTvSelect;

  @NonNull
  public final LinearLayout llChooseall;

  @NonNull
  public final QMUIRoundButton qbtChoosePersonConfirm;

  /**
   * Keeps the given references as they are; it does not check them, which is why callers normally
   * go through bind.
   */
  public WplChooseBottomBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox choosePersonAllCb,
      @NonNull TextView choosePersonAllCbTv, @NonNull LinearLayout choosePersonEditLl,
      @NonNull TextView choosePersonTvSelect, @NonNull LinearLayout llChooseall,
      @NonNull QMUIRoundButton qbtChoosePersonConfirm) {
    this.rootView = rootView;
    this.choosePersonAllCb = choosePersonAllCb;
    this.choosePersonAllCbTv = choosePersonAllCbTv;
    this.choosePersonEditLl = choosePersonEditLl;
    this.choosePersonTvSelect = choosePersonTvSelect;
    this.llChooseall = llChooseall;
    this.qbtChoosePersonConfirm = qbtChoosePersonConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params without attaching it; the
    // addView call that follows adds it only if attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.wpl_choose_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each lookup sets id first, so the error below reports the exact view that failed; e.g. a
    // layout without ll_chooseall gets past the first four lookups and then fails naming
    // ll_chooseall.
    missingId: {
      id = R.id.choose_person_all_cb;
      CheckBox choosePersonAllCb = rootView.findViewById(id);
      if (choosePersonAllCb == null) {
        break missingId;
      }

      id = R.id.choose_person_all_cb_tv;
      TextView choosePersonAllCbTv = rootView.findViewById(id);
      if (choosePersonAllCbTv == null) {
        break missingId;
      }

      id = R.id.choose_person_edit_ll;
      LinearLayout choosePersonEditLl = rootView.findViewById(id);
      if (choosePersonEditLl == null) {
        break missingId;
      }

      id = R.id.choose_person_tv_select;
      TextView choosePersonTvSelect = rootView.findViewById(id);
      if (choosePersonTvSelect == null) {
        break missingId;
      }

      id = R.id.ll_chooseall;
      LinearLayout llChooseall = rootView.findViewById(id);
      if (llChooseall == null) {
        break missingId;
      }

      id = R.id.qbt_choose_person_confirm;
      QMUIRoundButton qbtChoosePersonConfirm = rootView.findViewById(id);
      if (qbtChoosePersonConfirm == null) {
        break missingId;
      }

      // Runs only after all six views are found; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new WplChooseBottomBinding((RelativeLayout) rootView, choosePersonAllCb,
          choosePersonAllCbTv, choosePersonEditLl, choosePersonTvSelect, llChooseall,
          qbtChoosePersonConfirm);
    }
    // The numeric id is turned back into its resource name so the exception text says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
