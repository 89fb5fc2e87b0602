/*
 * Binds the wpl_choose_main_fragment layout, a LinearLayout root with a RecyclerView, nine
 * TextViews and seven inner LinearLayouts. inflate inflates the layout, attaches it to the parent
 * only on request, and passes the root to bind. bind looks up sixteen children by id in field
 * order, then reuses the root itself for llRoot instead of searching for it. Any missing id stops
 * the lookups and produces a NullPointerException naming that id, so a binding returned by bind
 * holds every view.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosePersonCylxrLl;

  @NonNull
  public final TextView choosePersonCylxrTv;

  @NonNull
  public final TextView choosePersonGgfzTv;

  @NonNull
  public final TextView choosePersonQlTv;

  @NonNull
  public final RecyclerView choosePersonRv;

  @NonNull
  public final TextView choosePersonWdbmTv;

  @NonNull
  public final TextView choosePersonXzTv;

  @NonNull
  public final TextView choosePersonXzryTv;

  @NonNull
  public final TextView choosePersonZdyfzTv;

  @NonNull
  public final TextView choosePersonZzjgTv;

  @NonNull
  public final LinearLayout llChooseGroup;

  @NonNull
  public final LinearLayout llChoosePersonGgfz;

  @NonNull
  public final LinearLayout llChoosePersonQl;

  @NonNull
  public final LinearLayout llChoosePersonWdbm;

  @NonNull
  public final LinearLayout llChoosePersonZdyfz;

  @NonNull
  public final LinearLayout llChoosePersonZzjg;

  /**
   * Holds the same object as rootView, because bind passes the root for both; it has no lookup of
   * its own and so can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Assigns the eighteen references unchecked; only bind guarantees that they came from this
   * layout and are not null.
   */
  public WplChooseMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choosePersonCylxrLl, @NonNull TextView choosePersonCylxrTv,
      @NonNull TextView choosePersonGgfzTv, @NonNull TextView choosePersonQlTv,
      @NonNull RecyclerView choosePersonRv, @NonNull TextView choosePersonWdbmTv,
      @NonNull TextView choosePersonXzTv, @NonNull TextView choosePersonXzryTv,
      @NonNull TextView choosePersonZdyfzTv, @NonNull TextView choosePersonZzjgTv,
      @NonNull LinearLayout llChooseGroup, @NonNull LinearLayout llChoosePersonGgfz,
      @NonNull LinearLayout llChoosePersonQl, @NonNull LinearLayout llChoosePersonWdbm,
      @NonNull LinearLayout llChoosePersonZdyfz, @NonNull LinearLayout llChoosePersonZzjg,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.choosePersonCylxrLl = choosePersonCylxrLl;
    this.choosePersonCylxrTv = choosePersonCylxrTv;
    this.choosePersonGgfzTv = choosePersonGgfzTv;
    this.choosePersonQlTv = choosePersonQlTv;
    this.choosePersonRv = choosePersonRv;
    this.choosePersonWdbmTv = choosePersonWdbmTv;
    this.choosePersonXzTv = choosePersonXzTv;
    this.choosePersonXzryTv = choosePersonXzryTv;
    this.choosePersonZdyfzTv = choosePersonZdyfzTv;
    this.choosePersonZzjgTv = choosePersonZzjgTv;
    this.llChooseGroup = llChooseGroup;
    this.llChoosePersonGgfz = llChoosePersonGgfz;
    this.llChoosePersonQl = llChoosePersonQl;
    this.llChoosePersonWdbm = llChoosePersonWdbm;
    this.llChoosePersonZdyfz = llChoosePersonZdyfz;
    this.llChoosePersonZzjg = llChoosePersonZzjg;
    this.llRoot = llRoot;
  }

  /**
   * Returns the outer LinearLayout, which is also the object held in llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // adding it; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wpl_choose_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // The sixteen lookups run top to bottom, and id is updated before each one; if, say,
    // choose_person_rv is missing, the first four views found are dropped, the remaining eleven
    // are never searched, and the exception names choose_person_rv.
    missingId: {
      id = R.id.choose_person_cylxr_ll;
      LinearLayout choosePersonCylxrLl = rootView.findViewById(id);
      if (choosePersonCylxrLl == null) {
        break missingId;
      }

      id = R.id.choose_person_cylxr_tv;
      TextView choosePersonCylxrTv = rootView.findViewById(id);
      if (choosePersonCylxrTv == null) {
        break missingId;
      }

      id = R.id.choose_person_ggfz_tv;
      TextView choosePersonGgfzTv = rootView.findViewById(id);
      if (choosePersonGgfzTv == null) {
        break missingId;
      }

      id = R.id.choose_person_ql_tv;
      TextView choosePersonQlTv = rootView.findViewById(id);
      if (choosePersonQlTv == null) {
        break missingId;
      }

      id = R.id.choose_person_rv;
      RecyclerView choosePersonRv = rootView.findViewById(id);
      if (choosePersonRv == null) {
        break missingId;
      }

      id = R.id.choose_person_wdbm_tv;
      TextView choosePersonWdbmTv = rootView.findViewById(id);
      if (choosePersonWdbmTv == null) {
        break missingId;
      }

      id = R.id.choose_person_xz_tv;
      TextView choosePersonXzTv = rootView.findViewById(id);
      if (choosePersonXzTv == null) {
        break missingId;
      }

      id = R.id.choose_person_xzry_tv;
      TextView choosePersonXzryTv = rootView.findViewById(id);
      if (choosePersonXzryTv == null) {
        break missingId;
      }

      id = R.id.choose_person_zdyfz_tv;
      TextView choosePersonZdyfzTv = rootView.findViewById(id);
      if (choosePersonZdyfzTv == null) {
        break missingId;
      }

      id = R.id.choose_person_zzjg_tv;
      TextView choosePersonZzjgTv = rootView.findViewById(id);
      if (choosePersonZzjgTv == null) {
        break missingId;
      }

      id = R.id.ll_choose_group;
      LinearLayout llChooseGroup = rootView.findViewById(id);
      if (llChooseGroup == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_ggfz;
      LinearLayout llChoosePersonGgfz = rootView.findViewById(id);
      if (llChoosePersonGgfz == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_ql;
      LinearLayout llChoosePersonQl = rootView.findViewById(id);
      if (llChoosePersonQl == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_wdbm;
      LinearLayout llChoosePersonWdbm = rootView.findViewById(id);
      if (llChoosePersonWdbm == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_zdyfz;
      LinearLayout llChoosePersonZdyfz = rootView.findViewById(id);
      if (llChoosePersonZdyfz == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_zzjg;
      LinearLayout llChoosePersonZzjg = rootView.findViewById(id);
      if (llChoosePersonZzjg == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so llRoot exists whenever rootView is a
      // LinearLayout; if it is not, this cast throws ClassCastException before the constructor
      // runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so both fields point to the same object.
      return new WplChooseMainFragmentBinding((LinearLayout) rootView, choosePersonCylxrLl,
          choosePersonCylxrTv, choosePersonGgfzTv, choosePersonQlTv, choosePersonRv,
          choosePersonWdbmTv, choosePersonXzTv, choosePersonXzryTv, choosePersonZdyfzTv,
          choosePersonZzjgTv, llChooseGroup, llChoosePersonGgfz, llChoosePersonQl,
          llChoosePersonWdbm, llChoosePersonZdyfz, llChoosePersonZzjg, llRoot);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
