/*
 * Gives typed access to the eleven views of the bzt_set_password_activity layout: a
 * ConstraintLayout with notice texts and a Group, two password EditTexts with icons beside them, a
 * hint TextView and a confirm Button. The inflate methods inflate the layout detached, add it to
 * the parent if asked, and hand the root to bind. bind looks up the ten child ids in field order
 * and builds the binding only if each is found, so all fields are non-null afterwards.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The views of the bzt_set_password_activity layout (setting the login password).
 */
public final class BztSetPasswordActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvDetail;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once.
   */
  @NonNull
  public final Group groupNotice;

  @NonNull
  public final TextView tvImproveNotice;

  @NonNull
  public final EditText etNewpassword;

  @NonNull
  public final ImageView ivShowpwd;

  /**
   * The second password field sits beside etNewpassword, each with its own icon, ivShowpwd and
   * ivShowpwd2, looked up by separate ids.
   */
  @NonNull
  public final EditText etConfirmnewpassword;

  @NonNull
  public final ImageView ivShowpwd2;

  @NonNull
  public final TextView tvPwdNotice;

  @NonNull
  public final Button btnConfirm;

  /**
   * Plain assignment with no checks; the guarantee that fields are non-null comes only from bind.
   */
  public BztSetPasswordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNotice, @NonNull TextView tvDetail, @NonNull Group groupNotice, @NonNull TextView tvImproveNotice, @NonNull EditText etNewpassword, @NonNull ImageView ivShowpwd, @NonNull EditText etConfirmnewpassword, @NonNull ImageView ivShowpwd2, @NonNull TextView tvPwdNotice, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
    this.tvDetail = tvDetail;
    this.groupNotice = groupNotice;
    this.tvImproveNotice = tvImproveNotice;
    this.etNewpassword = etNewpassword;
    this.ivShowpwd = ivShowpwd;
    this.etConfirmnewpassword = etConfirmnewpassword;
    this.ivShowpwd2 = ivShowpwd2;
    this.tvPwdNotice = tvPwdNotice;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BztSetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BztSetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so bind always gets the root view;
    // attachToParent set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bzt_set_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BztSetPasswordActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The lookups follow field order, and a null result breaks out immediately, leaving later
      // ids unchecked.
      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.group_notice;
      Group groupNotice = rootView.findViewById(id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.tv_improve_notice;
      TextView tvImproveNotice = rootView.findViewById(id);
      if (tvImproveNotice == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      EditText etNewpassword = rootView.findViewById(id);
      if (etNewpassword == null) {
        break missingId;
      }

      id = R.id.iv_showpwd;
      ImageView ivShowpwd = rootView.findViewById(id);
      if (ivShowpwd == null) {
        break missingId;
      }

      id = R.id.et_confirmnewpassword;
      EditText etConfirmnewpassword = rootView.findViewById(id);
      if (etConfirmnewpassword == null) {
        break missingId;
      }

      id = R.id.iv_showpwd2;
      ImageView ivShowpwd2 = rootView.findViewById(id);
      if (ivShowpwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_notice;
      TextView tvPwdNotice = rootView.findViewById(id);
      if (tvPwdNotice == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a ConstraintLayout or
      // the cast fails.
      return new BztSetPasswordActivityBinding((ConstraintLayout) rootView, tvNotice, tvDetail, groupNotice, tvImproveNotice, etNewpassword, ivShowpwd, etConfirmnewpassword, ivShowpwd2, tvPwdNotice, btnConfirm);
    }
    // Names only the first absent view: with both iv_showpwd and btn_confirm missing, the message
    // names iv_showpwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
