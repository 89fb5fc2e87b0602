/*
 * Gives typed access to the nineteen views of the bzt_module_fragment layout. A RelativeLayout
 * root holds a BztCustomRefreshLayout, a background image, several LinearLayout and FrameLayout
 * containers, two text-and-button rows and four icon-and-label pairs. The inflate methods always
 * inflate detached, attach only on request, and then call bind. bind checks the eighteen child ids
 * in field order, stops at the first one that is absent, and constructs the binding only when all
 * are present. This is why code holding a binding never sees a null field.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.app.project.utils.BztCustomRefreshLayout;
import com.quaralia.mobileframenew.mshield.guangxi.R;

/** View references for the bzt_module_fragment layout (the home tab). */
public final class BztModuleFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BztCustomRefreshLayout customRefreshLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llNbbar;

  @NonNull
  public final LinearLayout llCardContainer;

  /**
   * Declared as a LinearLayout despite the fl prefix, and the lookup in bind casts to that type,
   * so the layout must use a LinearLayout or a subclass for this id; flCutTo below is typed the
   * same way.
   */
  @NonNull
  public final LinearLayout flOperate;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final LinearLayout flCutTo;

  @NonNull
  public final Button btnCutTo;

  /**
   * Unlike flOperate and flCutTo, this one is typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout flStatus;

  /**
   * The four buttons are split into an ImageView and a TextView each, looked up as separate ids;
   * the pairs run first, second, third and fourth.
   */
  @NonNull
  public final ImageView ivFirstButton;

  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final ImageView ivSecondButton;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final ImageView ivThirdButton;

  @NonNull
  public final TextView tvThirdButton;

  @NonNull
  public final ImageView ivFourthButton;

  @NonNull
  public final TextView tvFourthButton;

  /**
   * Stores every argument unchecked; building an instance through bind guarantees non-null values,
   * while direct callers must ensure that themselves.
   */
  public BztModuleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BztCustomRefreshLayout customRefreshLayout,
      @NonNull ImageView ivBg,
      @NonNull LinearLayout llNbbar,
      @NonNull LinearLayout llCardContainer,
      @NonNull LinearLayout flOperate,
      @NonNull TextView tvOperate,
      @NonNull Button btnOperate,
      @NonNull LinearLayout flCutTo,
      @NonNull Button btnCutTo,
      @NonNull FrameLayout flStatus,
      @NonNull ImageView ivFirstButton,
      @NonNull TextView tvFirstButton,
      @NonNull ImageView ivSecondButton,
      @NonNull TextView tvSecondButton,
      @NonNull ImageView ivThirdButton,
      @NonNull TextView tvThirdButton,
      @NonNull ImageView ivFourthButton,
      @NonNull TextView tvFourthButton) {
    this.rootView = rootView;
    this.customRefreshLayout = customRefreshLayout;
    this.ivBg = ivBg;
    this.llNbbar = llNbbar;
    this.llCardContainer = llCardContainer;
    this.flOperate = flOperate;
    this.tvOperate = tvOperate;
    this.btnOperate = btnOperate;
    this.flCutTo = flCutTo;
    this.btnCutTo = btnCutTo;
    this.flStatus = flStatus;
    this.ivFirstButton = ivFirstButton;
    this.tvFirstButton = tvFirstButton;
    this.ivSecondButton = ivSecondButton;
    this.tvSecondButton = tvSecondButton;
    this.ivThirdButton = ivThirdButton;
    this.tvThirdButton = tvThirdButton;
    this.ivFourthButton = ivFourthButton;
    this.tvFourthButton = tvFourthButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, which bind
    // needs; attaching happens by hand, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bzt_module_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztModuleFragmentBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last value assigned, which is the id whose lookup returned
    // null, and the message below is built from it.
    int id;
    missingId: {
      id = R.id.custom_refresh_layout;
      // findViewById returns the first view with this id among the root and its descendants, cast
      // to the type of the variable it is assigned to.
      BztCustomRefreshLayout customRefreshLayout = rootView.findViewById(id);
      if (customRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_nbbar;
      LinearLayout llNbbar = rootView.findViewById(id);
      if (llNbbar == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = rootView.findViewById(id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.fl_operate;
      LinearLayout flOperate = rootView.findViewById(id);
      if (flOperate == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.btn_operate;
      Button btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.fl_cut_to;
      LinearLayout flCutTo = rootView.findViewById(id);
      if (flCutTo == null) {
        break missingId;
      }

      id = R.id.btn_cut_to;
      Button btnCutTo = rootView.findViewById(id);
      if (btnCutTo == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_first_button;
      ImageView ivFirstButton = rootView.findViewById(id);
      if (ivFirstButton == null) {
        break missingId;
      }

      id = R.id.tv_first_button;
      TextView tvFirstButton = rootView.findViewById(id);
      if (tvFirstButton == null) {
        break missingId;
      }

      id = R.id.iv_second_button;
      ImageView ivSecondButton = rootView.findViewById(id);
      if (ivSecondButton == null) {
        break missingId;
      }

      id = R.id.tv_second_button;
      TextView tvSecondButton = rootView.findViewById(id);
      if (tvSecondButton == null) {
        break missingId;
      }

      id = R.id.iv_third_button;
      ImageView ivThirdButton = rootView.findViewById(id);
      if (ivThirdButton == null) {
        break missingId;
      }

      id = R.id.tv_third_button;
      TextView tvThirdButton = rootView.findViewById(id);
      if (tvThirdButton == null) {
        break missingId;
      }

      id = R.id.iv_fourth_button;
      ImageView ivFourthButton = rootView.findViewById(id);
      if (ivFourthButton == null) {
        break missingId;
      }

      id = R.id.tv_fourth_button;
      TextView tvFourthButton = rootView.findViewById(id);
      if (tvFourthButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout root to be
      // a RelativeLayout.
      return new BztModuleFragmentBinding((RelativeLayout) rootView, customRefreshLayout, ivBg, llNbbar, llCardContainer, flOperate, tvOperate, btnOperate, flCutTo, btnCutTo, flStatus, ivFirstButton, tvFirstButton, ivSecondButton, tvSecondButton, ivThirdButton, tvThirdButton, ivFourthButton, tvFourthButton);
    }
    // Reports a single view: if ll_nbbar is absent, the message names ll_nbbar and no id after it
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
