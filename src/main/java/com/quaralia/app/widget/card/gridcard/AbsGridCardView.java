/*
 * Base card that shows ApplicationBean cells in a RecyclerView grid; each cell is built in code as
 * an icon over a single-line name. The adapter reads appBeans, spanCount and maxLineCount
 * directly, so each setter changes its field and then updates the layout manager or notifies the
 * adapter. The item count is capped at spanCount times maxLineCount cells. A tap goes to whatever
 * listener is set when the tap happens.
 */
package com.quaralia.app.widget.card.gridcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.bean.ApplicationBean;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.ui.widget.card.CardView;

import java.util.ArrayList;
import java.util.List;

/** A card holding application cells in a grid of spanCount columns and at most maxLineCount rows. */
public abstract class AbsGridCardView extends CardView {
    /** A tap on an application cell. */
    public interface OnClickGridItem {
        void onClick(ApplicationBean bean);
    }

    protected final RecyclerView grid;
    /**
     * getAppBeans hands out this same list, so changes made through it reach the grid only when
     * something later notifies the adapter.
     */
    protected final List<ApplicationBean> appBeans = new ArrayList<>();
    private int spanCount = 4;
    /**
     * Integer.MAX_VALUE means no row limit, and it stays the default until setMaxLineCount is
     * called.
     */
    private int maxLineCount = Integer.MAX_VALUE;
    private OnClickGridItem listener;

    public AbsGridCardView(Context context) {
        super(context);
        grid = new RecyclerView(context);
        // The layout manager starts with the field's initial 4, since no setter can have run yet.
        grid.setLayoutManager(new GridLayoutManager(context, spanCount));
        grid.setAdapter(new Adapter());
        getContentLayout().addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        ((GridLayoutManager) grid.getLayoutManager()).setSpanCount(spanCount);
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        // Only a notify is needed, because the row cap is worked out afresh in getItemCount.
        grid.getAdapter().notifyDataSetChanged();
    }

    public void setAppBeans(List<ApplicationBean> beans) {
        appBeans.clear();
        // The caller's list is copied into appBeans, so later changes to that list do not reach
        // the grid.
        appBeans.addAll(beans);
        grid.getAdapter().notifyDataSetChanged();
    }

    public List<ApplicationBean> getAppBeans() {
        return appBeans;
    }

    public void setOnClickGridItem(OnClickGridItem listener) {
        this.listener = listener;
    }

    /** Hides the header's right title, the "more" entrance. */
    public void hideMoreButton() {
        getHeaderViewHolder().btnRight2.setVisibility(GONE);
    }

    static class Cell extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Cell(LinearLayout root, ImageView icon, TextView name) {
            super(root);
            this.icon = icon;
            this.name = name;
        }
    }

    class Adapter extends RecyclerView.Adapter<Cell> {
        @NonNull
        @Override
        public Cell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(0, dp(8), 0, dp(8));
            ImageView icon = new ImageView(parent.getContext());
            root.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
            TextView name = new TextView(parent.getContext());
            name.setSingleLine();
            name.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(name);
            // Each cell fills its column's width and wraps its height, so the icon and name center
            // within the column.
            root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new Cell(root, icon, name);
        }

        @Override
        public void onBindViewHolder(@NonNull Cell cell, int position) {
            ApplicationBean bean = appBeans.get(position);
            cell.name.setText(bean.getApplicationname());
            // An application without an icon shows the placeholder, not a recycled cell's icon.
            if (TextUtils.isEmpty(bean.getImgurl())) {
                cell.icon.setImageResource(R.mipmap.img_placeholder);
            } else {
                // showImage is CardView's loader, the same one the banner uses for its pictures.
                showImage(cell.icon, bean.getImgurl());
            }
            cell.icon.setVisibility(VISIBLE);
            // The listener is read at click time, so one set after binding still receives taps;
            // with none set, taps do nothing.
            cell.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The product is taken as a long so large limits cannot overflow. With 4 columns and 2
            // rows the cap is 8 cells. The default 4 × MAX_VALUE is clamped back to
            // Integer.MAX_VALUE, so there is no cap. A maxLineCount of 0 shows no cells.
            return Math.min(appBeans.size(), (int) Math.min(Integer.MAX_VALUE, (long) spanCount * maxLineCount));
        }
    }
}
