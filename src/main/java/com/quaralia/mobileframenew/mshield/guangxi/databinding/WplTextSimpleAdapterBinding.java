/*
 * Binds a row layout with a RelativeLayout root to seven typed views: left and right images, a
 * nested RelativeLayout, a right-side LinearLayout and three text views. The inflate methods
 * create the tree and pass it to bind, which looks up each id in turn. bind leaves its labelled
 * block on the first null and throws with that view's resource name. Only when all seven are found
 * does it build the binding.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplTextSimpleAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A RelativeLayout nested under the root; it is found by its own id, unlike the root, which bind
   * only casts.
   */
  @NonNull
  public final RelativeLayout layoutFirstContent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  public WplTextSimpleAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RelativeLayout layoutFirstContent,
      @NonNull LinearLayout llRight, @NonNull TextView tvTag, @NonNull TextView tvText,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutFirstContent = layoutFirstContent;
    this.llRight = llRight;
    this.tvTag = tvTag;
    this.tvText = tvText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplTextSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplTextSimpleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters; the addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_text_simple_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplTextSimpleAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before each search, so after a break it holds the first missing id in this
    // order; with iv_right and tv_tips both absent the error names iv_right.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_first_content;
      // The declared type makes findViewById cast to RelativeLayout; a view of another class here
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout layoutFirstContent = rootView.findViewById(id);
      if (layoutFirstContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new WplTextSimpleAdapterBinding((RelativeLayout) rootView, ivLeft, ivRight,
          layoutFirstContent, llRight, tvTag, tvText, tvTips);
    }
    // The message uses the package:type/entry form, ending in ":id/iv_left" when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
