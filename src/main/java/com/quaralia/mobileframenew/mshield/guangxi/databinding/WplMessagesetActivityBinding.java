/*
 * Exposes the wpl_messageset_activity layout: a LinearLayout root holding two LinearLayouts, two
 * SwitchButton widgets and a TextView. Callers get an instance from inflate, which builds and
 * optionally attaches the tree, or from bind on an existing tree. Either way, the five children
 * are looked up by ID, and a binding exists only if all of them are present.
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
import com.quaralia.ui.widget.SwitchButton;

public final class WplMessagesetActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlIngnoreAll;

  @NonNull
  public final LinearLayout rlMessageClear;

  @NonNull
  public final SwitchButton tbMessageNodisturb;

  @NonNull
  public final SwitchButton tbMessageTop;

  @NonNull
  public final TextView tvMessageClear;

  public WplMessagesetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlIngnoreAll, @NonNull LinearLayout rlMessageClear,
      @NonNull SwitchButton tbMessageNodisturb, @NonNull SwitchButton tbMessageTop,
      @NonNull TextView tvMessageClear) {
    this.rootView = rootView;
    this.rlIngnoreAll = rlIngnoreAll;
    this.rlMessageClear = rlMessageClear;
    this.tbMessageNodisturb = tbMessageNodisturb;
    this.tbMessageTop = tbMessageTop;
    this.tvMessageClear = tvMessageClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMessagesetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMessagesetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView, after inflation with attach off. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.wpl_messageset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMessagesetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rl_ingnore_all, rl_message_clear, tb_message_nodisturb, tb_message_top, then
    // tv_message_clear. id is reassigned before each one, so a failed check leaves the offending
    // ID for the error message.
    missingId: {
      id = R.id.rl_ingnore_all;
      LinearLayout rlIngnoreAll = rootView.findViewById(id);
      if (rlIngnoreAll == null) {
        break missingId;
      }

      id = R.id.rl_message_clear;
      LinearLayout rlMessageClear = rootView.findViewById(id);
      if (rlMessageClear == null) {
        break missingId;
      }

      id = R.id.tb_message_nodisturb;
      SwitchButton tbMessageNodisturb = rootView.findViewById(id);
      if (tbMessageNodisturb == null) {
        break missingId;
      }

      id = R.id.tb_message_top;
      SwitchButton tbMessageTop = rootView.findViewById(id);
      if (tbMessageTop == null) {
        break missingId;
      }

      id = R.id.tv_message_clear;
      TextView tvMessageClear = rootView.findViewById(id);
      if (tvMessageClear == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new WplMessagesetActivityBinding((LinearLayout) rootView, rlIngnoreAll, rlMessageClear,
          tbMessageNodisturb, tbMessageTop, tvMessageClear);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message is
    // readable, for example package:id/tb_message_top when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
