/*
 * Wraps the inflated portal-change layout, a FrameLayout root that holds a sticky section list, in
 * typed fields so callers avoid repeated lookups. Callers either use an inflate overload, which
 * ends in bind, or call bind on a view tree they already have. bind searches for only one child
 * and throws if it is absent.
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
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;

public final class WplPortalChangeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPortalContainer;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  public WplPortalChangeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPortalContainer, @NonNull QMUIStickySectionLayout sectionLayout) {
    this.rootView = rootView;
    this.flPortalContainer = flPortalContainer;
    this.sectionLayout = sectionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplPortalChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplPortalChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_portal_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplPortalChangeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The container field is the root itself rather than a searched child, so rootView and
      // flPortalContainer are the same FrameLayout; a root of another type throws
      // ClassCastException here, before any lookup.
      FrameLayout flPortalContainer = (FrameLayout) rootView;
      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = rootView.findViewById(id);
      if (sectionLayout == null) {
        break missingId;
      }
      // Reached only when the section layout was found.
      return new WplPortalChangeFragmentBinding((FrameLayout) rootView, flPortalContainer,
          sectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
