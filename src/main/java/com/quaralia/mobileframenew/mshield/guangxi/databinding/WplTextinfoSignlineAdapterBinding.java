/*
 * Binds a title-and-value row, a LinearLayout root, to a title TextView, a SafeDrawableText value
 * and three line views named toplien, middlelien and bottomlien. bind checks the ids in field
 * order, bottomlien first and tv_value last, and throws with the first missing one's resource
 * name. The inflate methods only create the view tree and hand it to bind.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.SafeDrawableText;

public final class WplTextinfoSignlineAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as plain View, like middlelien and toplien, so bind checks only that the id exists and
   * never the view's class.
   */
  @NonNull
  public final View bottomlien;

  @NonNull
  public final View middlelien;

  @NonNull
  public final View toplien;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SafeDrawableText tvValue;

  public WplTextinfoSignlineAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomlien, @NonNull View middlelien, @NonNull View toplien,
      @NonNull TextView tvTitle, @NonNull SafeDrawableText tvValue) {
    this.rootView = rootView;
    this.bottomlien = bottomlien;
    this.middlelien = middlelien;
    this.toplien = toplien;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplTextinfoSignlineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplTextinfoSignlineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_textinfo_signline_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplTextinfoSignlineAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because bottomlien is searched first, a layout missing all three line views reports
    // bottomlien.
    missingId: {
      id = R.id.bottomlien;
      View bottomlien = rootView.findViewById(id);
      if (bottomlien == null) {
        break missingId;
      }

      id = R.id.middlelien;
      View middlelien = rootView.findViewById(id);
      if (middlelien == null) {
        break missingId;
      }

      id = R.id.toplien;
      View toplien = rootView.findViewById(id);
      if (toplien == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // The result is cast to SafeDrawableText, so a plain TextView under tv_value throws
      // ClassCastException instead of the missing-view error.
      SafeDrawableText tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new WplTextinfoSignlineAdapterBinding((LinearLayout) rootView, bottomlien, middlelien,
          toplien, tvTitle, tvValue);
    }
    // The message carries the id in package:type/entry form, for example ending in ":id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
