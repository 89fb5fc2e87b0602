/*
 * Binds a verification code layout to a cursor view, a VerifyInputText input and six TextViews,
 * tv0 to tv5, under a RelativeLayout root. bind looks up the cursor first, then the input, then
 * the six boxes from tv_0 upward, and throws with the resource name of the first one absent. The
 * inflate methods only create the tree and call bind, so every binding they return holds all eight
 * views.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.app.widget.verifycode.VerifyInputText;
import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplVerifyCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as plain View, so bind checks only that the cursor id exists, not what kind of view it
   * is.
   */
  @NonNull
  public final View cursor;

  @NonNull
  public final VerifyInputText editTextView;

  /**
   * The six boxes are separate fields, not an array, so code that fills them by position must map
   * an index such as 3 to tv3 itself.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  public WplVerifyCodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View cursor,
      @NonNull VerifyInputText editTextView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_verify_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplVerifyCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cursor;
      View cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      // The result is cast to VerifyInputText, so a plain EditText under edit_text_view throws
      // ClassCastException instead of the missing-view error.
      VerifyInputText editTextView = rootView.findViewById(id);
      if (editTextView == null) {
        break missingId;
      }

      // The boxes are checked in index order, so if tv_3 and tv_5 are both missing, the break
      // fires with id set to R.id.tv_3.
      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all eight lookups succeed.
      return new WplVerifyCodeLayoutBinding((RelativeLayout) rootView, cursor, editTextView, tv0,
          tv1, tv2, tv3, tv4, tv5);
    }
    // The message carries the id in package:type/entry form, for example ending in ":id/cursor"
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
