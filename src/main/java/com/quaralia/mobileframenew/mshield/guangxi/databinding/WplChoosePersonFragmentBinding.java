/*
 * Holds typed references to the views of the wpl_choose_person_fragment layout, whose top view is
 * a LinearLayout. The inflate overloads create the layout and delegate to bind. bind finds four
 * child views by id: a FrameLayout, two RecyclerViews and a LinearLayout. If all are present it
 * builds the binding; otherwise it throws naming the first absent one.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChoosePersonFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * rvList and rvParentou are two separate RecyclerViews found under different ids; each is bound
   * by its own id.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvParentou;

  @NonNull
  public final LinearLayout seqLine;

  /**
   * Only assigns the references and performs no lookups of its own.
   */
  public WplChoosePersonFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvParentou, @NonNull LinearLayout seqLine) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.rvList = rvList;
    this.rvParentou = rvParentou;
    this.seqLine = seqLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChoosePersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChoosePersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The next lines decide about
    // attaching, so bind gets the fragment layout's own root.
    View root = inflater.inflate(R.layout.wpl_choose_person_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChoosePersonFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search order is fl_status, rv_list, rv_parentou, seq_line. The first null breaks out
      // with id still holding that view's id.
      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_parentou;
      RecyclerView rvParentou = rootView.findViewById(id);
      if (rvParentou == null) {
        break missingId;
      }

      id = R.id.seq_line;
      LinearLayout seqLine = rootView.findViewById(id);
      if (seqLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new WplChoosePersonFragmentBinding((LinearLayout) rootView, flStatus, rvList,
          rvParentou, seqLine);
    }
    // getResourceName maps the failing id to a package:id/entry string that ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
