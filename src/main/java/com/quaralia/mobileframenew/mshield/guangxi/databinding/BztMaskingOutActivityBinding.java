/*
 * Gives typed access to the views of the bzt_masking_out_activity layout: a ConstraintLayout root
 * holding five sets of a tip TextView, a second TextView and a Group. The sets are portal,
 * function, module, message and other card. The inflate methods inflate the layout detached,
 * optionally attach it, and pass it to bind. bind checks all fifteen child ids in the order the
 * fields are declared and builds the binding only if none is missing, so every field is non-null
 * afterwards.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the bzt_masking_out_activity layout (the coach marks).
 */
public final class BztMaskingOutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPortalTip;

  /**
   * Declared as a TextView even though its name starts with iv; the lookup in bind casts to
   * TextView, so the layout must give this id a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView ivPortalKnow;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * in one step; the other four groups work the same way for their sets.
   */
  @NonNull
  public final Group groupPortal;

  @NonNull
  public final TextView tvFunctionTip;

  @NonNull
  public final TextView ivFunctionKnow;

  @NonNull
  public final Group groupFunction;

  @NonNull
  public final TextView tvModuleTip;

  @NonNull
  public final TextView ivModuleKnow;

  @NonNull
  public final Group groupModule;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView ivMessageKnow;

  @NonNull
  public final Group groupMessage;

  @NonNull
  public final TextView tvOtherCardTip;

  @NonNull
  public final TextView ivOtherCardKnow;

  @NonNull
  public final Group groupOtherCard;

  /**
   * Assigns the sixteen references without checks; instances built through bind already have all
   * of them confirmed non-null.
   */
  public BztMaskingOutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPortalTip, @NonNull TextView ivPortalKnow, @NonNull Group groupPortal, @NonNull TextView tvFunctionTip, @NonNull TextView ivFunctionKnow, @NonNull Group groupFunction, @NonNull TextView tvModuleTip, @NonNull TextView ivModuleKnow, @NonNull Group groupModule, @NonNull TextView tvMessageTip, @NonNull TextView ivMessageKnow, @NonNull Group groupMessage, @NonNull TextView tvOtherCardTip, @NonNull TextView ivOtherCardKnow, @NonNull Group groupOtherCard) {
    this.rootView = rootView;
    this.tvPortalTip = tvPortalTip;
    this.ivPortalKnow = ivPortalKnow;
    this.groupPortal = groupPortal;
    this.tvFunctionTip = tvFunctionTip;
    this.ivFunctionKnow = ivFunctionKnow;
    this.groupFunction = groupFunction;
    this.tvModuleTip = tvModuleTip;
    this.ivModuleKnow = ivModuleKnow;
    this.groupModule = groupModule;
    this.tvMessageTip = tvMessageTip;
    this.ivMessageKnow = ivMessageKnow;
    this.groupMessage = groupMessage;
    this.tvOtherCardTip = tvOtherCardTip;
    this.ivOtherCardKnow = ivOtherCardKnow;
    this.groupOtherCard = groupOtherCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztMaskingOutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztMaskingOutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects;
    // attachToParent set to true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bzt_masking_out_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztMaskingOutActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out of the block, so later ids are
      // not checked once one is missing.
      id = R.id.tv_portal_tip;
      TextView tvPortalTip = rootView.findViewById(id);
      if (tvPortalTip == null) {
        break missingId;
      }

      id = R.id.iv_portal_know;
      TextView ivPortalKnow = rootView.findViewById(id);
      if (ivPortalKnow == null) {
        break missingId;
      }

      id = R.id.group_portal;
      Group groupPortal = rootView.findViewById(id);
      if (groupPortal == null) {
        break missingId;
      }

      id = R.id.tv_function_tip;
      TextView tvFunctionTip = rootView.findViewById(id);
      if (tvFunctionTip == null) {
        break missingId;
      }

      id = R.id.iv_function_know;
      TextView ivFunctionKnow = rootView.findViewById(id);
      if (ivFunctionKnow == null) {
        break missingId;
      }

      id = R.id.group_function;
      Group groupFunction = rootView.findViewById(id);
      if (groupFunction == null) {
        break missingId;
      }

      id = R.id.tv_module_tip;
      TextView tvModuleTip = rootView.findViewById(id);
      if (tvModuleTip == null) {
        break missingId;
      }

      id = R.id.iv_module_know;
      TextView ivModuleKnow = rootView.findViewById(id);
      if (ivModuleKnow == null) {
        break missingId;
      }

      id = R.id.group_module;
      Group groupModule = rootView.findViewById(id);
      if (groupModule == null) {
        break missingId;
      }

      id = R.id.tv_message_tip;
      TextView tvMessageTip = rootView.findViewById(id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.iv_message_know;
      TextView ivMessageKnow = rootView.findViewById(id);
      if (ivMessageKnow == null) {
        break missingId;
      }

      id = R.id.group_message;
      Group groupMessage = rootView.findViewById(id);
      if (groupMessage == null) {
        break missingId;
      }

      id = R.id.tv_other_card_tip;
      TextView tvOtherCardTip = rootView.findViewById(id);
      if (tvOtherCardTip == null) {
        break missingId;
      }

      id = R.id.iv_other_card_know;
      TextView ivOtherCardKnow = rootView.findViewById(id);
      if (ivOtherCardKnow == null) {
        break missingId;
      }

      id = R.id.group_other_card;
      Group groupOtherCard = rootView.findViewById(id);
      if (groupOtherCard == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new BztMaskingOutActivityBinding((ConstraintLayout) rootView, tvPortalTip, ivPortalKnow, groupPortal, tvFunctionTip, ivFunctionKnow, groupFunction, tvModuleTip, ivModuleKnow, groupModule, tvMessageTip, ivMessageKnow, groupMessage, tvOtherCardTip, ivOtherCardKnow, groupOtherCard);
    }
    // id still holds the lookup that failed, so the message names exactly one view, for example
    // group_module when that is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
