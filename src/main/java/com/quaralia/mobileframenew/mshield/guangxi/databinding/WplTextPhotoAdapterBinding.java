/*
 * Binds a list item layout to typed fields: a checkbox, a rounded head image, an overhead icon,
 * four text views and a BadgeView, all under a ConstraintLayout root. bind looks up eight ids in a
 * fixed order and throws on the first one it cannot find. layRoot is not looked up at all: bind
 * casts the root view and uses it, so layRoot and rootView are the same object. The inflate
 * methods create the view tree and then pass it to bind.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.BadgeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class WplTextPhotoAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox choosePersonGroupCb;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivOverhead;

  /**
   * Set from the root itself in bind, so it is the same object as rootView; changing one changes
   * the other.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final BadgeView tvTips;

  @NonNull
  public final TextView tvTitle;

  public WplTextPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox choosePersonGroupCb, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivOverhead, @NonNull ConstraintLayout layRoot, @NonNull TextView tvContent,
      @NonNull TextView tvDatetime, @NonNull TextView tvHead, @NonNull BadgeView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.choosePersonGroupCb = choosePersonGroupCb;
    this.ivHead = ivHead;
    this.ivOverhead = ivOverhead;
    this.layRoot = layRoot;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvHead = tvHead;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplTextPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplTextPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_text_photo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplTextPhotoAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so with both iv_head and tv_title missing the error names
    // iv_head.
    missingId: {
      id = R.id.choose_person_group_cb;
      CheckBox choosePersonGroupCb = rootView.findViewById(id);
      if (choosePersonGroupCb == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_overhead;
      ImageView ivOverhead = rootView.findViewById(id);
      if (ivOverhead == null) {
        break missingId;
      }

      // No lookup or null check here; the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before tv_content and the later
      // ids are searched.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The result is cast to BadgeView, so a view of a different class under tv_tips throws
      // ClassCastException instead of producing the missing-view error.
      BadgeView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; layRoot, from the earlier cast, refers to the
      // same view.
      return new WplTextPhotoAdapterBinding((ConstraintLayout) rootView, choosePersonGroupCb,
          ivHead, ivOverhead, layRoot, tvContent, tvDatetime, tvHead, tvTips, tvTitle);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // ":id/tv_tips" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
