/*
 * Binds the status fragment layout, a ConstraintLayout with a no-card image, a no-card text and a
 * back-to-login text, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up the three children by id in a fixed order. It returns a binding only when all are present and
 * otherwise throws for the first missing one. The fields are final, so the binding stays tied to
 * the tree it was built from.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplStatusFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoCard;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvNoTabBackLogin;

  /**
   * Only stores the references without checks, so a direct caller must pass views from one tree.
   */
  public WplStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoCard, @NonNull TextView tvNoCard,
      @NonNull TextView tvNoTabBackLogin) {
    this.rootView = rootView;
    this.ivNoCard = ivNoCard;
    this.tvNoCard = tvNoCard;
    this.tvNoTabBackLogin = tvNoTabBackLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplStatusFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // id is set before each lookup, so if the image is found but tv_no_card is not, the
      // exception names tv_no_card.
      id = R.id.iv_no_card;
      ImageView ivNoCard = rootView.findViewById(id);
      if (ivNoCard == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = rootView.findViewById(id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_no_tab_back_login;
      TextView tvNoTabBackLogin = rootView.findViewById(id);
      if (tvNoTabBackLogin == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new WplStatusFragmentBinding((ConstraintLayout) rootView, ivNoCard, tvNoCard,
          tvNoTabBackLogin);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
