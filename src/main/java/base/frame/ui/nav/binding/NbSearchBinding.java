/*
 * Holds typed references to the LinearLayout root of nb_search and its four child views. inflate
 * inflates the layout unattached, adds it to the parent by hand when asked, and passes the root to
 * bind. bind looks up the four ids in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package base.frame.ui.nav.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the search title bar (nb_search): back icon, search box, clear icon and the extra view (a search button).
 */
public final class NbSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView extraView;

  public NbSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView navIcon, @NonNull EditText searchInput, @NonNull ImageView ivClear, @NonNull TextView extraView) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.searchInput = searchInput;
    this.ivClear = ivClear;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.nb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbSearchBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.nav_icon;
      ImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.extra_view;
      TextView extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NbSearchBinding((LinearLayout) rootView, navIcon, searchInput, ivClear, extraView);
    }
    // getResourceName gives the full "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
