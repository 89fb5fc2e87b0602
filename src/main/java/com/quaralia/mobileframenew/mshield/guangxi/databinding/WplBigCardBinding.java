/*
 * Wraps the wpl_big_card layout, whose root is a QMUIRoundLinearLayout, and hands out its card
 * container, hide icon, header and title as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find. llBigCard and rootView are the same object, the root itself, so either field reaches
 * the outer card.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class WplBigCardBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootView;

  @NonNull
  public final FrameLayout flCardContainer;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final QMUIRoundLinearLayout llBigCard;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  public WplBigCardBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull FrameLayout flCardContainer, @NonNull ImageView ivHide,
      @NonNull QMUIRoundLinearLayout llBigCard, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCardContainer = flCardContainer;
    this.ivHide = ivHide;
    this.llBigCard = llBigCard;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for callers that only need a plain
    // view.
    return getRootLayout();
  }

  @NonNull
  public QMUIRoundLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WplBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root's layout params be built for that container. Attaching happens
    // in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wpl_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplBigCardBinding bind(@NonNull View rootView) {
    // Leaving the block reports the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.fl_card_container;
      FrameLayout flCardContainer = rootView.findViewById(id);
      if (flCardContainer == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      // The root is cast rather than searched by id. A root of another type fails here with
      // ClassCastException, before rl_header and tv_title are checked.
      QMUIRoundLinearLayout llBigCard = (QMUIRoundLinearLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WplBigCardBinding((QMUIRoundLinearLayout) rootView, flCardContainer, ivHide,
          llBigCard, rlHeader, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing view. If both
    // iv_hide and tv_title are absent, only iv_hide is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
