/*
 * Binds the wpl_personalinfo_activity layout, whose root is a ScrollView. inflate creates the tree
 * from that resource, and bind finds thirteen descendants by id: an ImageView, a RoundedImageView,
 * two layouts and nine text views, one of them a SafeTextView. bind passes them, with the root, to
 * the constructor. Every field is final and, when built through bind, non-null, so callers can set
 * text and images without further lookups. The first view absent from the tree, in lookup order,
 * stops binding with a NullPointerException naming it.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.SafeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each instance keeps references into exactly one inflated tree; a new inflation needs a new
 * binding.
 */
public final class WplPersonalinfoActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * textDept and tvDept, like textTitle and tvTitle, are separate views with separate ids, and
   * bind looks each one up on its own.
   */
  @NonNull
  public final TextView textDept;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as SafeTextView, so the view with id tv_phone must be of that class or a subclass, or
   * binding throws ClassCastException.
   */
  @NonNull
  public final SafeTextView tvPhone;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all thirteen references plus the root unchecked; bind is the path that guarantees none
   * is null.
   */
  public WplPersonalinfoActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlHead, @NonNull TextView textDept, @NonNull TextView textTitle,
      @NonNull TextView tvDept, @NonNull TextView tvHead, @NonNull TextView tvName,
      @NonNull SafeTextView tvPhone, @NonNull TextView tvPrompt, @NonNull TextView tvSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.llParent = llParent;
    this.rlHead = rlHead;
    this.textDept = textDept;
    this.textTitle = textTitle;
    this.tvDept = tvDept;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrompt = tvPrompt;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WplPersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplPersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root rather than parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.wpl_personalinfo_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplPersonalinfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order, and the id of the one that fails is what the message
    // reports.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view with id iv_head that is not a RoundedImageView fails this assignment with
      // ClassCastException.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.text_dept;
      TextView textDept = rootView.findViewById(id);
      if (textDept == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SafeTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new WplPersonalinfoActivityBinding((ScrollView) rootView, ivArrow, ivHead, llParent,
          rlHead, textDept, textTitle, tvDept, tvHead, tvName, tvPhone, tvPrompt, tvSex, tvTitle);
    }
    // If tv_sex is absent, the eleven lookups before it succeed, id is R.id.tv_sex here, and the
    // message names tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
