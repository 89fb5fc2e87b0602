/*
 * Binds the bzt_mine_fragment layout, whose root is itself the fl_home_page frame, so both fields
 * refer to the same view. The inflate methods end in bind, which checks the root's own id instead
 * of searching its children.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/** View references for the bzt_mine_fragment layout: the frame (fl_home_page) that holds the web page. */
public final class BztMineFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomePage;

  public BztMineFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHomePage) {
    this.rootView = rootView;
    this.flHomePage = flHomePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bzt_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztMineFragmentBinding bind(@NonNull View rootView) {
    // Checks the root's own id rather than calling findViewById, since the frame is the root. Any
    // root with another id throws here, naming fl_home_page.
    if (rootView.getId() != R.id.fl_home_page) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.fl_home_page)));
    }
    // Passes the same view twice, so rootView and flHomePage are one object; the cast expects that
    // view to be a FrameLayout.
    return new BztMineFragmentBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
