/*
 * Holds typed references to the wpl_filemanage_activity layout: a LinearLayout root and eighteen
 * required children. These include a button, LinearLayouts, RelativeLayouts, DrawableText and
 * NbTextView widgets, plain TextViews and an EpointViewPager. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child in turn, from btn_del through vp,
 * then hands all eighteen, with the root, to the constructor. The first lookup that fails ends
 * bind with a NullPointerException naming that id. Every field is final, so one binding always
 * refers to the views of the one tree it was built from.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.DrawableText;
import com.quaralia.ui.widget.NbTextView;
import com.quaralia.ui.widget.viewpager.EpointViewPager;

public final class WplFilemanageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final View lineSep;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlAction;

  /**
   * rl_action and rl_normal are both required, so the layout must contain both whenever bind runs.
   * findViewById still finds a view whose visibility is GONE, so a hidden one satisfies the check.
   */
  @NonNull
  public final RelativeLayout rlNormal;

  /**
   * The fields typed DrawableText, NbTextView and EpointViewPager enforce those types when the
   * lookup result is assigned in bind. A plain view under the same id fails with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final DrawableText tvDelete;

  @NonNull
  public final NbTextView tvMedia;

  @NonNull
  public final DrawableText tvOrder;

  @NonNull
  public final NbTextView tvOther;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final DrawableText tvSelect;

  @NonNull
  public final TextView tvSelectedcount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NbTextView tvWord;

  @NonNull
  public final NbTextView tvZip;

  @NonNull
  public final LinearLayout viewSlide;

  @NonNull
  public final EpointViewPager vp;

  /**
   * The constructor stores the nineteen views exactly as given and checks none of them. Code that
   * builds a binding directly, without bind, carries the non-null guarantee itself.
   */
  public WplFilemanageActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull View lineSep, @NonNull LinearLayout llLine, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlAction, @NonNull RelativeLayout rlNormal,
      @NonNull DrawableText tvDelete, @NonNull NbTextView tvMedia, @NonNull DrawableText tvOrder,
      @NonNull NbTextView tvOther, @NonNull TextView tvPrompt, @NonNull DrawableText tvSelect,
      @NonNull TextView tvSelectedcount, @NonNull TextView tvTips, @NonNull NbTextView tvWord,
      @NonNull NbTextView tvZip, @NonNull LinearLayout viewSlide, @NonNull EpointViewPager vp) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.lineSep = lineSep;
    this.llLine = llLine;
    this.llType = llType;
    this.rlAction = rlAction;
    this.rlNormal = rlNormal;
    this.tvDelete = tvDelete;
    this.tvMedia = tvMedia;
    this.tvOrder = tvOrder;
    this.tvOther = tvOther;
    this.tvPrompt = tvPrompt;
    this.tvSelect = tvSelect;
    this.tvSelectedcount = tvSelectedcount;
    this.tvTips = tvTips;
    this.tvWord = tvWord;
    this.tvZip = tvZip;
    this.viewSlide = viewSlide;
    this.vp = vp;
  }

  /**
   * The returned root is the view a caller puts on screen. Every field references a view inside
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplFilemanageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplFilemanageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind. With true it would
    // return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.wpl_filemanage_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplFilemanageActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each findViewById walks the tree below the root, so bind makes eighteen walks. Call it once
    // per inflated tree and keep the binding, rather than binding again on each use.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.line_sep;
      View lineSep = rootView.findViewById(id);
      if (lineSep == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_action;
      RelativeLayout rlAction = rootView.findViewById(id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      DrawableText tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_media;
      NbTextView tvMedia = rootView.findViewById(id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_order;
      DrawableText tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_other;
      NbTextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_select;
      DrawableText tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Each id is assigned just before its lookup, so when a check breaks out, id names exactly
      // the view that was not found.
      id = R.id.tv_selectedcount;
      TextView tvSelectedcount = rootView.findViewById(id);
      if (tvSelectedcount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_word;
      NbTextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_zip;
      NbTextView tvZip = rootView.findViewById(id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.view_slide;
      LinearLayout viewSlide = rootView.findViewById(id);
      if (viewSlide == null) {
        break missingId;
      }

      // vp is checked last, so it is reported only when every earlier view is present.
      id = R.id.vp;
      EpointViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only after all eighteen lookups succeed,
      // so a wrong root type shows up as a ClassCastException at this point.
      return new WplFilemanageActivityBinding((LinearLayout) rootView, btnDel, lineSep, llLine,
          llType, rlAction, rlNormal, tvDelete, tvMedia, tvOrder, tvOther, tvPrompt, tvSelect,
          tvSelectedcount, tvTips, tvWord, tvZip, viewSlide, vp);
    }
    // If several views are absent, only the first in lookup order is named. Fixing that one may
    // expose the next on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
