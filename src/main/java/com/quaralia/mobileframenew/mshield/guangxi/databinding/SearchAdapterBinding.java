/*
 * Gives typed access to the views of the search_adapter layout, whose ConstraintLayout root holds
 * an add button, several images, a rounded head image, a RelativeLayout and three text views.
 * inflate creates the tree and always ends in bind, and bind can also wrap a root built elsewhere.
 * bind resolves nine child ids in order and binds the root itself twice, as rootView and layRoot.
 * It fails fast on the first absent id by throwing with that id's resource name. The button and
 * rounded image types come from the QMUI and RoundedImageView libraries.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The binding keeps references only; it holds no other state.
 */
public final class SearchAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the eleven references unchanged; only bind checks that the looked-up views exist.
   */
  public SearchAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCall, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layRoot, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvContent, @NonNull TextView tvHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivInfo = ivInfo;
    this.layRoot = layRoot;
    this.rlAdd = rlAdd;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params from the XML
    // container are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and bind always receives
    // the new root.
    View root = inflater.inflate(R.layout.search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so a break reports the exact view that failed. With nine
    // lookups, a layout lacking both ivAdd and tv_title reports ivAdd, because it is searched
    // first.
    missingId: {
      id = R.id.btnAdd;
      // findViewById returns the view cast to the declared type; a view with this id of another
      // class throws ClassCastException rather than breaking out.
      QMUIRoundButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root view itself is bound as layRoot
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.rlAdd;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and layRoot receive the same root object.
      return new SearchAdapterBinding((ConstraintLayout) rootView, btnAdd, ivAdd, ivCall, ivHead,
          ivInfo, layRoot, rlAdd, tvContent, tvHead, tvTitle);
    }
    // Only reached by a break; the int id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
