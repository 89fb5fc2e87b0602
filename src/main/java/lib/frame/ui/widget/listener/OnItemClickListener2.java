package lib.frame.ui.widget.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A long press on a list row: the adapter, the row's view and its position. */
public interface OnItemClickListener2 {
    void onItemLongClick(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, View view, int position);
}
