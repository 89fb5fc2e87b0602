/*
 * Holds typed references to the wpl_error_simple_dialog layout, whose root is a RelativeLayout.
 * Its eight children are two buttons, a line view, two LinearLayouts, an NbTextView under
 * ntv_look, and two TextViews. Either inflate overload hands the inflated root to bind. bind looks
 * up each child in declaration order and returns a new binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbTextView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot
 * without knowing this layout.
 */
public final class WplErrorSimpleDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNegative;

  /**
   * This field is an NbTextView rather than a TextView. A plain TextView under ntv_look fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final NbTextView ntvLook;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public WplErrorSimpleDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull View line, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llNegative, @NonNull NbTextView ntvLook, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.line = line;
    this.llChoose = llChoose;
    this.llNegative = llNegative;
    this.ntvLook = ntvLook;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplErrorSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller places the root, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplErrorSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the RelativeLayout root and not parent.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.wpl_error_simple_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplErrorSimpleDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_negative;
      LinearLayout llNegative = rootView.findViewById(id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.ntv_look;
      NbTextView ntvLook = rootView.findViewById(id);
      if (ntvLook == null) {
        break missingId;
      }

      // findViewById also returns views whose visibility is GONE or INVISIBLE, so hidden views
      // still satisfy these checks. Only views absent from the tree trigger the error.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs last, so a wrong root type surfaces only
      // after every child is found.
      return new WplErrorSimpleDialogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          line, llChoose, llNegative, ntvLook, tvMessage, tvTitle);
    }
    // The message uses the resource name of the first failed id, which makes the missing view
    // traceable to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
