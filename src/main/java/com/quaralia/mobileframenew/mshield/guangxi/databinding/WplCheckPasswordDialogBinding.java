/*
 * Holds typed references to the views of the wpl_check_password_dialog layout: a LinearLayout
 * root, title and message text, a password EditText, and positive and negative buttons with their
 * containers. A caller gets an instance from inflate, which builds the view tree and hands its
 * root to bind, or calls bind directly on a view already inflated from this layout. bind looks up
 * every child by id and throws a NullPointerException naming the first id it cannot find, so an
 * instance returned by bind has every field filled.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplCheckPasswordDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNegativeCustomDialog;

  @NonNull
  public final Button btnPositiveCustomDialog;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llBottomBtnContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks nothing; only bind guarantees that each one was really
   * found in the layout.
   */
  public WplCheckPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegativeCustomDialog, @NonNull Button btnPositiveCustomDialog,
      @NonNull EditText etPassword, @NonNull LinearLayout llBottomBtnContainer,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNegative, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegativeCustomDialog = btnNegativeCustomDialog;
    this.btnPositiveCustomDialog = btnPositiveCustomDialog;
    this.etPassword = etPassword;
    this.llBottomBtnContainer = llBottomBtnContainer;
    this.llContent = llContent;
    this.llNegative = llNegative;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the outer LinearLayout that the caller shows or attaches; every other field was found
   * inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_check_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplCheckPasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed; for
    // example, if et_password is absent, the two buttons already found are dropped and the error
    // names et_password.
    missingId: {
      id = R.id.btn_negative_custom_dialog;
      Button btnNegativeCustomDialog = rootView.findViewById(id);
      if (btnNegativeCustomDialog == null) {
        break missingId;
      }

      id = R.id.btn_positive_custom_dialog;
      Button btnPositiveCustomDialog = rootView.findViewById(id);
      if (btnPositiveCustomDialog == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.ll_negative;
      LinearLayout llNegative = rootView.findViewById(id);
      if (llNegative == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeed; the cast needs rootView to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new WplCheckPasswordDialogBinding((LinearLayout) rootView, btnNegativeCustomDialog,
          btnPositiveCustomDialog, etPassword, llBottomBtnContainer, llContent, llNegative,
          tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
