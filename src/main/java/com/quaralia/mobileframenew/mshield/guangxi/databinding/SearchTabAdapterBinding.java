/*
 * Gives typed access to the views of the search_tab_adapter layout: a LinearLayout root with two
 * images and two text views. inflate builds the tree and passes its root to bind, which may also
 * be called on a root obtained elsewhere. bind looks up the four ids in order and returns a
 * binding only when all exist, throwing with the name of the first missing id otherwise.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class SearchTabAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView searchTabMore;

  @NonNull
  public final TextView searchTabName;

  /**
   * Stores the references as given; no validation happens here.
   */
  public SearchTabAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivTab, @NonNull TextView searchTabMore, @NonNull TextView searchTabName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivTab = ivTab;
    this.searchTabMore = searchTabMore;
    this.searchTabName = searchTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.search_tab_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id still set to that view's id. If iv_right is absent, the
    // search stops at once and the other three ids are never looked up.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.search_tab_more;
      TextView searchTabMore = rootView.findViewById(id);
      if (searchTabMore == null) {
        break missingId;
      }

      id = R.id.search_tab_name;
      TextView searchTabName = rootView.findViewById(id);
      if (searchTabName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new SearchTabAdapterBinding((LinearLayout) rootView, ivRight, ivTab, searchTabMore,
          searchTabName);
    }
    // getResourceName converts the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
