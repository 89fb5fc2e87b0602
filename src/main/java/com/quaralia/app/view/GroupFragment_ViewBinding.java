/*
 * Looks up each GroupFragment view field by id in the given root view and assigns it, checking its
 * type. Utils reports an error naming the field if the view is missing or has the wrong type.
 * unbind clears all seven fields once.
 */
package com.quaralia.app.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.DrawableText;

public class GroupFragment_ViewBinding implements Unbinder {
  public GroupFragment target;

  public GroupFragment_ViewBinding(GroupFragment target, View source) {
    this.target = target;

    // The "field '...'" strings only name the field in the failure message.
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.quaralia.baidumap.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewSlide = Utils.findRequiredView(source, com.quaralia.epointhandwrite.R.id.view_slide, "field 'viewSlide'");
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.llCreate = Utils.findRequiredView(source, R.id.ll_create, "field 'llCreate'");
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", DrawableText.class);
  }

  @Override
  public void unbind() {
    GroupFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv = null;
    target.swipeRefreshLayout = null;
    target.viewSlide = null;
    target.tvMy = null;
    target.tvPublic = null;
    target.llCreate = null;
    target.tvCreate = null;
  }
}
