/*
 * Holds typed references to the wpl_ejs_dialog layout: a LinearLayout root and nine children,
 * namely two buttons, a line view, five LinearLayouts, a FrameLayout under ll_ejs_view, and the
 * title text. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each id in order and builds the binding through the constructor. Any missing child ends bind
 * with a NullPointerException naming the first id not found. All ten fields are final and are set
 * once in the constructor.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplEjsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomBtnContainer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The FrameLayout type is enforced only when the lookup result is assigned. If another view type
   * sits under ll_ejs_view, bind fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final FrameLayout llEjsView;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the views in field order and does no null checks of its own. Only the
   * annotations mark them as required, so bind is the path that guarantees non-null views.
   */
  public WplEjsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull View line, @NonNull LinearLayout llBottomBtnContainer,
      @NonNull LinearLayout llContent, @NonNull FrameLayout llEjsView,
      @NonNull LinearLayout llNegative, @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.line = line;
    this.llBottomBtnContainer = llBottomBtnContainer;
    this.llContent = llContent;
    this.llEjsView = llEjsView;
    this.llNegative = llNegative;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplEjsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and the attachToParent=false
    // branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplEjsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the returned view is the dialog root that
    // bind expects.
    View root = inflater.inflate(R.layout.wpl_ejs_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplEjsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The checks go from btn_negative to tv_title, so if several views are missing, only the
    // earliest in this order is reported.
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

      id = R.id.ll_bottom_btn_container;
      LinearLayout llBottomBtnContainer = rootView.findViewById(id);
      if (llBottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_ejs_view;
      FrameLayout llEjsView = rootView.findViewById(id);
      if (llEjsView == null) {
        break missingId;
      }

      id = R.id.ll_negative;
      LinearLayout llNegative = rootView.findViewById(id);
      if (llNegative == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. A layout whose top view is another type fails here
      // after every child lookup has succeeded.
      return new WplEjsDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, line,
          llBottomBtnContainer, llContent, llEjsView, llNegative, llTitle, tvTitle);
    }
    // id holds the failing lookup's id because each step assigns it before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
