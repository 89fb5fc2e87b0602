/*
 * Gives typed access to the views of the bjm_fsp_main_activity layout, so callers skip repeated
 * findViewById calls. A caller either calls inflate, which builds the view tree and hands it to
 * bind, or passes an existing tree straight to bind. bind looks up each required child by id in a
 * fixed order. It builds the object only when all of them are found; otherwise it throws, naming
 * the first absent id. The references never change after construction, and getRoot exposes the
 * top-level RelativeLayout.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.app.project.bjm.widget.fsp.view.FspUserViewGroup;
import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * Every field is final and set once by the constructor, so an instance always points at one view
 * tree; a freshly inflated tree needs a new instance.
 */
public final class BjmFspMainActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FspUserViewGroup fspUserViewGroup;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout mainLayoutRoot;

  @NonNull
  public final RecyclerView mainRvEventMsg;

  @NonNull
  public final TextView toolbarBtnCall;

  @NonNull
  public final TextView toolbarBtnChat;

  @NonNull
  public final TextView toolbarBtnMicrophone;

  @NonNull
  public final TextView toolbarBtnMore;

  @NonNull
  public final TextView toolbarBtnOpenWb;

  @NonNull
  public final TextView toolbarBtnRecord;

  @NonNull
  public final TextView toolbarBtnSet;

  @NonNull
  public final TextView toolbarBtnShareFile;

  @NonNull
  public final TextView toolbarBtnShareScreen;

  @NonNull
  public final TextView toolbarBtnShareWrite;

  @NonNull
  public final TextView toolbarBtnUser;

  @NonNull
  public final TextView toolbarBtnVideo;

  @NonNull
  public final LinearLayout toolbarLayoutMain;

  @NonNull
  public final LinearLayout toolbarLayoutMore;

  /**
   * Stores the given views without checking them; only bind verifies that each one exists, so a
   * direct caller must supply the views of one matching tree.
   */
  public BjmFspMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FspUserViewGroup fspUserViewGroup, @NonNull RelativeLayout mainLayoutRoot,
      @NonNull RecyclerView mainRvEventMsg, @NonNull TextView toolbarBtnCall,
      @NonNull TextView toolbarBtnChat, @NonNull TextView toolbarBtnMicrophone,
      @NonNull TextView toolbarBtnMore, @NonNull TextView toolbarBtnOpenWb,
      @NonNull TextView toolbarBtnRecord, @NonNull TextView toolbarBtnSet,
      @NonNull TextView toolbarBtnShareFile, @NonNull TextView toolbarBtnShareScreen,
      @NonNull TextView toolbarBtnShareWrite, @NonNull TextView toolbarBtnUser,
      @NonNull TextView toolbarBtnVideo, @NonNull LinearLayout toolbarLayoutMain,
      @NonNull LinearLayout toolbarLayoutMore) {
    this.rootView = rootView;
    this.fspUserViewGroup = fspUserViewGroup;
    this.mainLayoutRoot = mainLayoutRoot;
    this.mainRvEventMsg = mainRvEventMsg;
    this.toolbarBtnCall = toolbarBtnCall;
    this.toolbarBtnChat = toolbarBtnChat;
    this.toolbarBtnMicrophone = toolbarBtnMicrophone;
    this.toolbarBtnMore = toolbarBtnMore;
    this.toolbarBtnOpenWb = toolbarBtnOpenWb;
    this.toolbarBtnRecord = toolbarBtnRecord;
    this.toolbarBtnSet = toolbarBtnSet;
    this.toolbarBtnShareFile = toolbarBtnShareFile;
    this.toolbarBtnShareScreen = toolbarBtnShareScreen;
    this.toolbarBtnShareWrite = toolbarBtnShareWrite;
    this.toolbarBtnUser = toolbarBtnUser;
    this.toolbarBtnVideo = toolbarBtnVideo;
    this.toolbarLayoutMain = toolbarLayoutMain;
    this.toolbarLayoutMore = toolbarLayoutMore;
  }

  /**
   * Returns the outermost view of the layout, the one a caller places into a window or a parent
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container until the caller adds it.
   */
  @NonNull
  public static BjmFspMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for the addView call
   * below.
   */
  @NonNull
  public static BjmFspMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.bjm_fsp_main_activity, parent, false);
    // Attaching by hand keeps the layout's own root in hand for bind; with attach true,
    // LayoutInflater.inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants; the first null result breaks out of the
   * labelled block with id still holding that view's id. For example, if toolbar_btn_chat and
   * toolbar_btn_video are both absent, the search stops at chat, and the message names only chat.
   */
  @NonNull
  public static BjmFspMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the local String further down are both named missingId; Java keeps labels in a
    // separate namespace, so the two do not clash.
    missingId: {
      id = R.id.fsp_user_view_group;
      FspUserViewGroup fspUserViewGroup = rootView.findViewById(id);
      if (fspUserViewGroup == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout mainLayoutRoot = (RelativeLayout) rootView;

      id = R.id.main_rv_event_msg;
      RecyclerView mainRvEventMsg = rootView.findViewById(id);
      if (mainRvEventMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_call;
      TextView toolbarBtnCall = rootView.findViewById(id);
      if (toolbarBtnCall == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_chat;
      TextView toolbarBtnChat = rootView.findViewById(id);
      if (toolbarBtnChat == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_microphone;
      TextView toolbarBtnMicrophone = rootView.findViewById(id);
      if (toolbarBtnMicrophone == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_more;
      TextView toolbarBtnMore = rootView.findViewById(id);
      if (toolbarBtnMore == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_open_wb;
      TextView toolbarBtnOpenWb = rootView.findViewById(id);
      if (toolbarBtnOpenWb == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_record;
      TextView toolbarBtnRecord = rootView.findViewById(id);
      if (toolbarBtnRecord == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_set;
      TextView toolbarBtnSet = rootView.findViewById(id);
      if (toolbarBtnSet == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_share_file;
      TextView toolbarBtnShareFile = rootView.findViewById(id);
      if (toolbarBtnShareFile == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_share_screen;
      TextView toolbarBtnShareScreen = rootView.findViewById(id);
      if (toolbarBtnShareScreen == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_share_write;
      TextView toolbarBtnShareWrite = rootView.findViewById(id);
      if (toolbarBtnShareWrite == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_user;
      TextView toolbarBtnUser = rootView.findViewById(id);
      if (toolbarBtnUser == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_video;
      TextView toolbarBtnVideo = rootView.findViewById(id);
      if (toolbarBtnVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_main;
      LinearLayout toolbarLayoutMain = rootView.findViewById(id);
      if (toolbarLayoutMain == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_more;
      LinearLayout toolbarLayoutMore = rootView.findViewById(id);
      if (toolbarLayoutMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView means the rootView
      // and mainLayoutRoot fields hold the same reference.
      return new BjmFspMainActivityBinding((RelativeLayout) rootView, fspUserViewGroup,
          mainLayoutRoot, mainRvEventMsg, toolbarBtnCall, toolbarBtnChat, toolbarBtnMicrophone,
          toolbarBtnMore, toolbarBtnOpenWb, toolbarBtnRecord, toolbarBtnSet, toolbarBtnShareFile,
          toolbarBtnShareScreen, toolbarBtnShareWrite, toolbarBtnUser, toolbarBtnVideo,
          toolbarLayoutMain, toolbarLayoutMore);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name; it throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, while binding, instead of later as a null field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
