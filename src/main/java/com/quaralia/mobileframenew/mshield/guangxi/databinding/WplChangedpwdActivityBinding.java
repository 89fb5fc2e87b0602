/*
 * Binds the wpl_changedpwd_activity layout, a LinearLayout root holding three NbEditText fields
 * for the old, new and confirmed new values. inflate creates the layout and hands the root to
 * bind. bind resolves the three fields by id, confirm first, then new, then old, and throws on the
 * first absent one. The holder keeps no state beyond these view references.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.NbEditText;

public final class WplChangedpwdActivityBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NbEditText etConfirmnewpwd;

  @NonNull
  public final NbEditText etNewpwd;

  @NonNull
  public final NbEditText etOldpwd;

  public WplChangedpwdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NbEditText etConfirmnewpwd, @NonNull NbEditText etNewpwd,
      @NonNull NbEditText etOldpwd) {
    this.rootView = rootView;
    this.etConfirmnewpwd = etConfirmnewpwd;
    this.etNewpwd = etNewpwd;
    this.etOldpwd = etOldpwd;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplChangedpwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChangedpwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_changedpwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChangedpwdActivityBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      // Lookup runs confirm, new, old. If et_newpwd and et_oldpwd are both absent, the error names
      // et_newpwd.
      id = R.id.et_confirmnewpwd;
      NbEditText etConfirmnewpwd = rootView.findViewById(id);
      if (etConfirmnewpwd == null) {
        break missingId;
      }

      id = R.id.et_newpwd;
      NbEditText etNewpwd = rootView.findViewById(id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.et_oldpwd;
      NbEditText etOldpwd = rootView.findViewById(id);
      if (etOldpwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // fields were found.
      return new WplChangedpwdActivityBinding((LinearLayout) rootView, etConfirmnewpwd, etNewpwd,
          etOldpwd);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
