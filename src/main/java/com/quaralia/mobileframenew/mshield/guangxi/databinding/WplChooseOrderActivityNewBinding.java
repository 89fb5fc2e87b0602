/*
 * Holds typed references to the views of the wpl_choose_order_activity_new layout, whose top view
 * is a NestedScrollView. There are two ways in: the inflate overloads create the layout, or a
 * caller passes an already inflated root to bind. Both paths end in bind, which looks up nine
 * child views by id and hands them, with the cast root, to the constructor. Every field is final
 * and set once, so the binding reflects the view tree as it was when bound.
 */
package com.quaralia.mobileframenew.mshield.guangxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaralia.mobileframenew.mshield.guangxi.R;

public final class WplChooseOrderActivityNewBinding implements ViewBinding {
  /**
   * Top view of the layout and the object getRoot returns; bind casts whatever root it receives to
   * NestedScrollView, so a root of another type throws ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView chooseChatGroupRv;

  @NonNull
  public final RecyclerView chooseChatRoomRv;

  @NonNull
  public final LinearLayout chooseOrderOuLl;

  @NonNull
  public final RecyclerView chooseOrderOuRv;

  @NonNull
  public final RecyclerView chooseOrderPersonRv;

  @NonNull
  public final LinearLayout llChatGroup;

  @NonNull
  public final LinearLayout llChatRoom;

  @NonNull
  public final View remindLine;

  @NonNull
  public final TextView tvRemind;

  public WplChooseOrderActivityNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView chooseChatGroupRv, @NonNull RecyclerView chooseChatRoomRv,
      @NonNull LinearLayout chooseOrderOuLl, @NonNull RecyclerView chooseOrderOuRv,
      @NonNull RecyclerView chooseOrderPersonRv, @NonNull LinearLayout llChatGroup,
      @NonNull LinearLayout llChatRoom, @NonNull View remindLine, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.chooseChatGroupRv = chooseChatGroupRv;
    this.chooseChatRoomRv = chooseChatRoomRv;
    this.chooseOrderOuLl = chooseOrderOuLl;
    this.chooseOrderOuRv = chooseOrderOuRv;
    this.chooseOrderPersonRv = chooseOrderPersonRv;
    this.llChatGroup = llChatGroup;
    this.llChatRoom = llChatRoom;
    this.remindLine = remindLine;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WplChooseOrderActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WplChooseOrderActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching, when asked for, happens on the next lines, so
    // the view handed to bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.wpl_choose_order_activity_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WplChooseOrderActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one, so after a break
      // it names the first view not found. For example, if choose_chat_room_rv is absent, the
      // block stops there even when later views are also missing.
      id = R.id.choose_chat_group_rv;
      RecyclerView chooseChatGroupRv = rootView.findViewById(id);
      if (chooseChatGroupRv == null) {
        break missingId;
      }

      id = R.id.choose_chat_room_rv;
      RecyclerView chooseChatRoomRv = rootView.findViewById(id);
      if (chooseChatRoomRv == null) {
        break missingId;
      }

      id = R.id.choose_order_ou_ll;
      LinearLayout chooseOrderOuLl = rootView.findViewById(id);
      if (chooseOrderOuLl == null) {
        break missingId;
      }

      id = R.id.choose_order_ou_rv;
      RecyclerView chooseOrderOuRv = rootView.findViewById(id);
      if (chooseOrderOuRv == null) {
        break missingId;
      }

      id = R.id.choose_order_person_rv;
      RecyclerView chooseOrderPersonRv = rootView.findViewById(id);
      if (chooseOrderPersonRv == null) {
        break missingId;
      }

      id = R.id.ll_chat_group;
      LinearLayout llChatGroup = rootView.findViewById(id);
      if (llChatGroup == null) {
        break missingId;
      }

      id = R.id.ll_chat_room;
      LinearLayout llChatRoom = rootView.findViewById(id);
      if (llChatRoom == null) {
        break missingId;
      }

      id = R.id.remind_line;
      View remindLine = rootView.findViewById(id);
      if (remindLine == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new WplChooseOrderActivityNewBinding((NestedScrollView) rootView, chooseChatGroupRv,
          chooseChatRoomRv, chooseOrderOuLl, chooseOrderOuRv, chooseOrderPersonRv, llChatGroup,
          llChatRoom, remindLine, tvRemind);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/choose_chat_room_rv in the case above, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
