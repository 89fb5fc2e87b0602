package com.platform.ui.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a list row: the adapter, the row's view and its position. */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, View view, int position);
}
