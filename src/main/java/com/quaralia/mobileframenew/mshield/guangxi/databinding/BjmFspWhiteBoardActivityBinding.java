/*
 * Gives typed access to the views of the bjm_fsp_white_board_activity layout: the FspBoardView,
 * the row of ImageView controls, the panel and title layouts, a RecyclerView and two TextViews.
 * inflate builds the tree from the layout and passes its root to bind. bind can also be called on
 * a tree built elsewhere. bind fetches the required views one by one in a fixed order and
 * constructs the binding only if none is absent. Otherwise it throws a NullPointerException naming
 * the first absent id. After construction the references are final, and getRoot returns the
 * top-level RelativeLayout.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.hst.fsp.FspBoardView;

/**
 * All fields are final and assigned once in the constructor, so a binding is tied for life to the
 * view tree it was built from.
 */
public final class BjmFspWhiteBoardActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without this view reports its id even when other views
   * are missing as well.
   */
  @NonNull
  public final FspBoardView fspBoardView;

  @NonNull
  public final ImageView wbBtnClose;

  @NonNull
  public final ImageView wbBtnEditDelete;

  @NonNull
  public final ImageView wbBtnEditPen;

  @NonNull
  public final ImageView wbBtnEditPenstyle;

  @NonNull
  public final ImageView wbBtnEditRedo;

  @NonNull
  public final ImageView wbBtnEditStart;

  @NonNull
  public final ImageView wbBtnEditUndo;

  @NonNull
  public final ImageView wbBtnInfo;

  @NonNull
  public final ImageView wbBtnMore;

  @NonNull
  public final ImageView wbBtnNewwb;

  @NonNull
  public final ImageView wbBtnNextpage;

  /**
   * The colour and width buttons are six separate fields, not arrays; each is checked on its own
   * in bind, so a single absent one fails the whole binding.
   */
  @NonNull
  public final ImageView wbBtnPenColor1;

  @NonNull
  public final ImageView wbBtnPenColor2;

  @NonNull
  public final ImageView wbBtnPenColor3;

  @NonNull
  public final ImageView wbBtnPenWidth1;

  @NonNull
  public final ImageView wbBtnPenWidth2;

  @NonNull
  public final ImageView wbBtnPenWidth3;

  @NonNull
  public final ImageView wbBtnPrevpage;

  @NonNull
  public final LinearLayout wbLayoutOperatePanel;

  @NonNull
  public final LinearLayout wbLayoutPenStyles;

  /**
   * Unlike rootView, this RelativeLayout is found by id, so it is a descendant of the root and not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout wbLayoutTitle;

  @NonNull
  public final LinearLayout wbLayoutTitlexpand;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the caller must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView wbRecyclerviewBoardlist;

  @NonNull
  public final TextView wbTvPages;

  @NonNull
  public final TextView wbTvTitle;

  /**
   * Assigns the views as given with no checks; bind is the path that confirms every one exists, so
   * direct callers carry that duty themselves.
   */
  public BjmFspWhiteBoardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FspBoardView fspBoardView, @NonNull ImageView wbBtnClose,
      @NonNull ImageView wbBtnEditDelete, @NonNull ImageView wbBtnEditPen,
      @NonNull ImageView wbBtnEditPenstyle, @NonNull ImageView wbBtnEditRedo,
      @NonNull ImageView wbBtnEditStart, @NonNull ImageView wbBtnEditUndo,
      @NonNull ImageView wbBtnInfo, @NonNull ImageView wbBtnMore, @NonNull ImageView wbBtnNewwb,
      @NonNull ImageView wbBtnNextpage, @NonNull ImageView wbBtnPenColor1,
      @NonNull ImageView wbBtnPenColor2, @NonNull ImageView wbBtnPenColor3,
      @NonNull ImageView wbBtnPenWidth1, @NonNull ImageView wbBtnPenWidth2,
      @NonNull ImageView wbBtnPenWidth3, @NonNull ImageView wbBtnPrevpage,
      @NonNull LinearLayout wbLayoutOperatePanel, @NonNull LinearLayout wbLayoutPenStyles,
      @NonNull RelativeLayout wbLayoutTitle, @NonNull LinearLayout wbLayoutTitlexpand,
      @NonNull RecyclerView wbRecyclerviewBoardlist, @NonNull TextView wbTvPages,
      @NonNull TextView wbTvTitle) {
    this.rootView = rootView;
    this.fspBoardView = fspBoardView;
    this.wbBtnClose = wbBtnClose;
    this.wbBtnEditDelete = wbBtnEditDelete;
    this.wbBtnEditPen = wbBtnEditPen;
    this.wbBtnEditPenstyle = wbBtnEditPenstyle;
    this.wbBtnEditRedo = wbBtnEditRedo;
    this.wbBtnEditStart = wbBtnEditStart;
    this.wbBtnEditUndo = wbBtnEditUndo;
    this.wbBtnInfo = wbBtnInfo;
    this.wbBtnMore = wbBtnMore;
    this.wbBtnNewwb = wbBtnNewwb;
    this.wbBtnNextpage = wbBtnNextpage;
    this.wbBtnPenColor1 = wbBtnPenColor1;
    this.wbBtnPenColor2 = wbBtnPenColor2;
    this.wbBtnPenColor3 = wbBtnPenColor3;
    this.wbBtnPenWidth1 = wbBtnPenWidth1;
    this.wbBtnPenWidth2 = wbBtnPenWidth2;
    this.wbBtnPenWidth3 = wbBtnPenWidth3;
    this.wbBtnPrevpage = wbBtnPrevpage;
    this.wbLayoutOperatePanel = wbLayoutOperatePanel;
    this.wbLayoutPenStyles = wbLayoutPenStyles;
    this.wbLayoutTitle = wbLayoutTitle;
    this.wbLayoutTitlexpand = wbLayoutTitlexpand;
    this.wbRecyclerviewBoardlist = wbRecyclerviewBoardlist;
    this.wbTvPages = wbTvPages;
    this.wbTvTitle = wbTvTitle;
  }

  /**
   * Returns the outermost RelativeLayout, the view a caller hands to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static BjmFspWhiteBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called below.
   */
  @NonNull
  public static BjmFspWhiteBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build layout params from the parent
    // but leave the view unattached.
    View root = inflater.inflate(R.layout.bjm_fsp_white_board_activity, parent, false);
    // Adding the view here rather than through the inflater keeps the layout's own root for bind;
    // LayoutInflater.inflate with attach true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order; each lookup first stores its id, so when a lookup
   * returns null the break leaves id pointing at that view.
   */
  @NonNull
  public static BjmFspWhiteBoardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label shares its name with the String local below; labels live in their own namespace in
    // Java, so the two names do not conflict.
    missingId: {
      id = R.id.fsp_board_view;
      FspBoardView fspBoardView = rootView.findViewById(id);
      if (fspBoardView == null) {
        break missingId;
      }

      id = R.id.wb_btn_close;
      ImageView wbBtnClose = rootView.findViewById(id);
      if (wbBtnClose == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_delete;
      ImageView wbBtnEditDelete = rootView.findViewById(id);
      if (wbBtnEditDelete == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_pen;
      ImageView wbBtnEditPen = rootView.findViewById(id);
      if (wbBtnEditPen == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_penstyle;
      ImageView wbBtnEditPenstyle = rootView.findViewById(id);
      if (wbBtnEditPenstyle == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_redo;
      ImageView wbBtnEditRedo = rootView.findViewById(id);
      if (wbBtnEditRedo == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_start;
      ImageView wbBtnEditStart = rootView.findViewById(id);
      if (wbBtnEditStart == null) {
        break missingId;
      }

      id = R.id.wb_btn_edit_undo;
      ImageView wbBtnEditUndo = rootView.findViewById(id);
      if (wbBtnEditUndo == null) {
        break missingId;
      }

      id = R.id.wb_btn_info;
      ImageView wbBtnInfo = rootView.findViewById(id);
      if (wbBtnInfo == null) {
        break missingId;
      }

      id = R.id.wb_btn_more;
      ImageView wbBtnMore = rootView.findViewById(id);
      if (wbBtnMore == null) {
        break missingId;
      }

      id = R.id.wb_btn_newwb;
      ImageView wbBtnNewwb = rootView.findViewById(id);
      if (wbBtnNewwb == null) {
        break missingId;
      }

      id = R.id.wb_btn_nextpage;
      ImageView wbBtnNextpage = rootView.findViewById(id);
      if (wbBtnNextpage == null) {
        break missingId;
      }

      // The colour lookups, then the width lookups, run in index order. If wb_btn_pen_color2 is
      // absent, the break fires there, and color3 and the widths are never looked up.
      id = R.id.wb_btn_pen_color1;
      ImageView wbBtnPenColor1 = rootView.findViewById(id);
      if (wbBtnPenColor1 == null) {
        break missingId;
      }

      id = R.id.wb_btn_pen_color2;
      ImageView wbBtnPenColor2 = rootView.findViewById(id);
      if (wbBtnPenColor2 == null) {
        break missingId;
      }

      id = R.id.wb_btn_pen_color3;
      ImageView wbBtnPenColor3 = rootView.findViewById(id);
      if (wbBtnPenColor3 == null) {
        break missingId;
      }

      id = R.id.wb_btn_pen_width1;
      ImageView wbBtnPenWidth1 = rootView.findViewById(id);
      if (wbBtnPenWidth1 == null) {
        break missingId;
      }

      id = R.id.wb_btn_pen_width2;
      ImageView wbBtnPenWidth2 = rootView.findViewById(id);
      if (wbBtnPenWidth2 == null) {
        break missingId;
      }

      id = R.id.wb_btn_pen_width3;
      ImageView wbBtnPenWidth3 = rootView.findViewById(id);
      if (wbBtnPenWidth3 == null) {
        break missingId;
      }

      id = R.id.wb_btn_prevpage;
      ImageView wbBtnPrevpage = rootView.findViewById(id);
      if (wbBtnPrevpage == null) {
        break missingId;
      }

      id = R.id.wb_layout_operate_panel;
      LinearLayout wbLayoutOperatePanel = rootView.findViewById(id);
      if (wbLayoutOperatePanel == null) {
        break missingId;
      }

      id = R.id.wb_layout_pen_styles;
      LinearLayout wbLayoutPenStyles = rootView.findViewById(id);
      if (wbLayoutPenStyles == null) {
        break missingId;
      }

      // findViewById returns the view typed by the assignment target, so if the view with this id
      // is not a RelativeLayout, the assignment throws ClassCastException rather than breaking to
      // the message.
      id = R.id.wb_layout_title;
      RelativeLayout wbLayoutTitle = rootView.findViewById(id);
      if (wbLayoutTitle == null) {
        break missingId;
      }

      id = R.id.wb_layout_titlexpand;
      LinearLayout wbLayoutTitlexpand = rootView.findViewById(id);
      if (wbLayoutTitlexpand == null) {
        break missingId;
      }

      id = R.id.wb_recyclerview_boardlist;
      RecyclerView wbRecyclerviewBoardlist = rootView.findViewById(id);
      if (wbRecyclerviewBoardlist == null) {
        break missingId;
      }

      id = R.id.wb_tv_pages;
      TextView wbTvPages = rootView.findViewById(id);
      if (wbTvPages == null) {
        break missingId;
      }

      id = R.id.wb_tv_title;
      TextView wbTvTitle = rootView.findViewById(id);
      if (wbTvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new BjmFspWhiteBoardActivityBinding((RelativeLayout) rootView, fspBoardView,
          wbBtnClose, wbBtnEditDelete, wbBtnEditPen, wbBtnEditPenstyle, wbBtnEditRedo,
          wbBtnEditStart, wbBtnEditUndo, wbBtnInfo, wbBtnMore, wbBtnNewwb, wbBtnNextpage,
          wbBtnPenColor1, wbBtnPenColor2, wbBtnPenColor3, wbBtnPenWidth1, wbBtnPenWidth2,
          wbBtnPenWidth3, wbBtnPrevpage, wbLayoutOperatePanel, wbLayoutPenStyles, wbLayoutTitle,
          wbLayoutTitlexpand, wbRecyclerviewBoardlist, wbTvPages, wbTvTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing while binding surfaces a layout mismatch at once instead of as a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
