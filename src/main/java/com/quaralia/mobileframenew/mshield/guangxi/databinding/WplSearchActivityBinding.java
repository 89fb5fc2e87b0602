/*
 * Holds typed references to each named view of the search screen layout: a RelativeLayout root
 * with module and result lists, a result scroll view, prompt and title rows, a record view and a
 * list footer. inflate hands the new tree to bind. bind searches for nine ids in a fixed order and
 * either builds the binding from all of them or throws for the first one it cannot find. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.component.search.SearchRecordView;
import com.quaralia.ui.widget.ListFootLoadView;

public final class WplSearchActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListFootLoadView footer;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final LinearLayout llResultTitle;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SearchRecordView srv;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Only stores the references and does no lookups or checks, so a caller using it directly must
   * pass views that belong to the same tree.
   */
  public WplSearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListFootLoadView footer, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llPrompt, @NonNull LinearLayout llResultTitle,
      @NonNull RecyclerView rvModule, @NonNull RecyclerView rvResult, @NonNull SearchRecordView srv,
      @NonNull ScrollView svResult, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.llModule = llModule;
    this.llPrompt = llPrompt;
    this.llResultTitle = llResultTitle;
    this.rvModule = rvModule;
    this.rvResult = rvResult;
    this.srv = srv;
    this.svResult = svResult;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached; the caller then adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent only supplies layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplSearchActivityBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Before each lookup id is updated, so the message names the first absent view. For example,
      // if footer is found but ll_module is not, the exception names ll_module and the later
      // lookups are skipped.
      id = R.id.footer;
      ListFootLoadView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = rootView.findViewById(id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.ll_result_title;
      LinearLayout llResultTitle = rootView.findViewById(id);
      if (llResultTitle == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.srv;
      SearchRecordView srv = rootView.findViewById(id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.sv_result;
      ScrollView svResult = rootView.findViewById(id);
      if (svResult == null) {
        break missingId;
      }

      id = R.id.tv_resultTitle;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new WplSearchActivityBinding((RelativeLayout) rootView, footer, llModule, llPrompt,
          llResultTitle, rvModule, rvResult, srv, svResult, tvResultTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
