/*
 * Gives typed access to the views of the native_newsecretdialog layout: a RelativeLayout root
 * holding two buttons, an image, a linear layout, a text view and a WebView. A caller either
 * inflates the layout through inflate, which passes the new root to bind, or hands an already
 * inflated root straight to bind. bind looks up all six child ids beneath the root and builds the
 * instance only when every lookup succeeds. Otherwise it throws, naming the first absent id. The
 * fields are final and public, so a binding always reflects the root it was built from.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class NativeNewsecretdialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final WebView wvNewSecret;

  /**
   * Stores each view exactly as given, with no null checks; bind is the path that ensures none of
   * them is missing.
   */
  public NativeNewsecretdialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btCommit, @NonNull ImageView ivBottom, @NonNull LinearLayout llBottom,
      @NonNull TextView tvTop, @NonNull WebView wvNewSecret) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCommit = btCommit;
    this.ivBottom = ivBottom;
    this.llBottom = llBottom;
    this.tvTop = tvTop;
    this.wvNewSecret = wvNewSecret;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeNewsecretdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeNewsecretdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // attaching is done by the explicit addView below, so bind runs on the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.native_newsecretdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeNewsecretdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // was not found. For example, if both bt_commit and wv_new_secret are absent, the search stops
    // at bt_commit and that name is reported.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.wv_new_secret;
      WebView wvNewSecret = rootView.findViewById(id);
      if (wvNewSecret == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a root of another type fails with
      // ClassCastException even after all six lookups succeed.
      return new NativeNewsecretdialogBinding((RelativeLayout) rootView, btCancel, btCommit,
          ivBottom, llBottom, tvTop, wvNewSecret);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
