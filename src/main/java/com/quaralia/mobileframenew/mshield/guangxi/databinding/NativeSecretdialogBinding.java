/*
 * Gives typed access to the views of the native_secretdialog layout: a RelativeLayout root with
 * cancel and commit buttons, an image, a linear layout, a text view and a WebView. inflate builds
 * the view tree and delegates to bind, and bind may also be called directly on a root inflated
 * elsewhere. bind searches the root's subtree for each required id in a fixed order and constructs
 * the binding only when all six are present. A missing id ends the search with an exception that
 * names it.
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

public final class NativeSecretdialogBinding implements ViewBinding {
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
  public final WebView wvSecret;

  /**
   * Plain field assignment; callers outside bind must supply non-null views themselves.
   */
  public NativeSecretdialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btCommit, @NonNull ImageView ivBottom, @NonNull LinearLayout llBottom,
      @NonNull TextView tvTop, @NonNull WebView wvSecret) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCommit = btCommit;
    this.ivBottom = ivBottom;
    this.llBottom = llBottom;
    this.tvTop = tvTop;
    this.wvSecret = wvSecret;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSecretdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSecretdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate never attaches by itself; the addView below is the
    // only place the root joins the parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_secretdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSecretdialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is updated
    // before each findViewById, whatever id failed last is what the code after the block reports.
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

      // Only this id differs from the sibling dialog layout; the other five lookups use the same
      // names.
      id = R.id.wv_secret;
      WebView wvSecret = rootView.findViewById(id);
      if (wvSecret == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, otherwise ClassCastException is thrown
      // here.
      return new NativeSecretdialogBinding((RelativeLayout) rootView, btCancel, btCommit, ivBottom,
          llBottom, tvTop, wvSecret);
    }
    // Runs only after a break, with id set to the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
