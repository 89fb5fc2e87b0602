/*
 * Gives typed access to the views of the wpl_account_item layout: a FrameLayout root holding a
 * text view and a plain view. inflate builds the tree and passes its root to bind. bind requires
 * both child ids and throws, naming the first missing id, if either is absent.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplAccountItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvLoginAccount;

  /**
   * Declared as plain View, so any view class carrying the v_line_account id passes the lookup.
   */
  @NonNull
  public final View vLineAccount;

  /**
   * Assigns the references unchanged, with no null checks.
   */
  public WplAccountItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLoginAccount,
      @NonNull View vLineAccount) {
    this.rootView = rootView;
    this.tvLoginAccount = tvLoginAccount;
    this.vLineAccount = vLineAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request.
    View root = inflater.inflate(R.layout.wpl_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_login_account is missing, the search stops there and v_line_account is never looked
    // up.
    missingId: {
      id = R.id.tv_login_account;
      TextView tvLoginAccount = rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.v_line_account;
      View vLineAccount = rootView.findViewById(id);
      if (vLineAccount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and otherwise throws ClassCastException.
      return new WplAccountItemBinding((FrameLayout) rootView, tvLoginAccount, vLineAccount);
    }
    // Reached only through a break; the failing id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
