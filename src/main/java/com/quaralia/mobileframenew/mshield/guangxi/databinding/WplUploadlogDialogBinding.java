/*
 * Binds a dialog layout, a LinearLayout root, to its cancel and confirm buttons. The inflate
 * methods create the view tree and pass it to bind. bind looks up both button ids and throws with
 * the resource name of the first one missing, so a returned binding always holds both buttons.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplUploadlogDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUploadlogCancel;

  @NonNull
  public final Button btnUploadlogOk;

  public WplUploadlogDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadlogCancel, @NonNull Button btnUploadlogOk) {
    this.rootView = rootView;
    this.btnUploadlogCancel = btnUploadlogCancel;
    this.btnUploadlogOk = btnUploadlogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplUploadlogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplUploadlogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here and the view is attached only by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_uploadlog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplUploadlogDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cancel is checked before confirm, so when both buttons are missing the exception names
      // btn_uploadlog_cancel.
      id = R.id.btn_uploadlog_cancel;
      Button btnUploadlogCancel = rootView.findViewById(id);
      if (btnUploadlogCancel == null) {
        break missingId;
      }

      id = R.id.btn_uploadlog_ok;
      Button btnUploadlogOk = rootView.findViewById(id);
      if (btnUploadlogOk == null) {
        break missingId;
      }

      // Reached only when both buttons are found; the cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new WplUploadlogDialogBinding((LinearLayout) rootView, btnUploadlogCancel,
          btnUploadlogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
