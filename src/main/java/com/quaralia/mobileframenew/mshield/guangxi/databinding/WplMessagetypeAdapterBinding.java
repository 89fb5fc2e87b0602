/*
 * Wraps the wpl_messagetype_adapter layout, a RelativeLayout root with a plain View, a
 * SwitchButton and a TextView. bind resolves those three children in order and throws, naming the
 * first missing one. inflate builds the tree and then delegates to bind.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.SwitchButton;

public final class WplMessagetypeAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any widget type with the line ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SwitchButton tbMsgNodisturb;

  @NonNull
  public final TextView tvMsgName;

  public WplMessagetypeAdapterBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull SwitchButton tbMsgNodisturb, @NonNull TextView tvMsgName) {
    this.rootView = rootView;
    this.line = line;
    this.tbMsgNodisturb = tbMsgNodisturb;
    this.tvMsgName = tvMsgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplMessagetypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplMessagetypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the parent only shapes layout parameters. The root joins parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.wpl_messagetype_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplMessagetypeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // If line is found but tb_msg_nodisturb is not, the block breaks with id equal to that
    // switch's ID, and tv_msg_name is never looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tb_msg_nodisturb;
      SwitchButton tbMsgNodisturb = rootView.findViewById(id);
      if (tbMsgNodisturb == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      TextView tvMsgName = rootView.findViewById(id);
      if (tvMsgName == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when bind gets a root of another type.
      return new WplMessagetypeAdapterBinding((RelativeLayout) rootView, line, tbMsgNodisturb,
          tvMsgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
