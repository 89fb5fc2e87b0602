/*
 * Holds typed references to the views of one wpl_edit_card_adapter tree: a check box, two images,
 * a title text and four LinearLayouts under a LinearLayout root. inflate creates the tree and
 * passes the root to bind. bind resolves the eight child ids in a fixed order and gives them, with
 * the root, to the constructor. The first failed lookup stops bind and throws a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplEditCardAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDrag;

  @NonNull
  public final LinearLayout llLastline;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvTitle;

  public WplEditCardAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivDrag, @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llDrag, @NonNull LinearLayout llLastline, @NonNull LinearLayout llLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivDrag = ivDrag;
    this.ivIcon = ivIcon;
    this.llBtn = llBtn;
    this.llDrag = llDrag;
    this.llLastline = llLastline;
    this.llLine = llLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplEditCardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a container adds its children itself, pass it as parent with attachToParent false. The
   * parent then sets the root's layout params without the view being added twice.
   */
  @NonNull
  public static WplEditCardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root and not parent, which bind relies on.
    View root = inflater.inflate(R.layout.wpl_edit_card_adapter, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplEditCardAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Leaving the labelled block with break skips the return and falls through to the error code
    // below. The block cannot end normally, because its last statement returns.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_drag;
      LinearLayout llDrag = rootView.findViewById(id);
      if (llDrag == null) {
        break missingId;
      }

      id = R.id.ll_lastline;
      LinearLayout llLastline = rootView.findViewById(id);
      if (llLastline == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A tree with another root type fails with a
      // ClassCastException, not the missing-view error.
      return new WplEditCardAdapterBinding((LinearLayout) rootView, cb, ivDrag, ivIcon, llBtn,
          llDrag, llLastline, llLine, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For an
    // id with no resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
