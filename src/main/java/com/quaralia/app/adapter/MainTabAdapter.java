package com.quaralia.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quaralia.app.bean.TabsBean;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplMaintabAdapterBinding;

import java.util.ArrayList;
import java.util.List;

/** The main screen's bottom bar: one item per tab in a row (ll_tab), the selected one marked. */
public class MainTabAdapter {
    /** A tap on the tab at position. */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final Context context;
    private List<TabsBean> data = new ArrayList<>();
    private final List<WplMaintabAdapterBinding> items = new ArrayList<>();
    private int selected = -1;

    public MainTabAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TabsBean> data) {
        this.data = data;
    }

    /** Fills the bottom bar's tab row with the tabs; a tap selects the tab and tells the listener. */
    public void setup(LinearLayout bottom, List<TabsBean> tabs, OnTabClickListener listener) {
        setData(tabs);
        LinearLayout row = bottom.findViewById(R.id.ll_tab);
        if (row == null) {
            row = new LinearLayout(context);
            row.setId(R.id.ll_tab);
            bottom.addView(row);
        }
        row.removeAllViews();
        items.clear();
        for (int i = 0; i < tabs.size(); i++) {
            WplMaintabAdapterBinding item = WplMaintabAdapterBinding.inflate(LayoutInflater.from(context), row, false);
            item.tvTab.setText(tabs.get(i).tabname);
            item.tvTips.setVisibility(View.GONE);
            final int position = i;
            item.getRoot().setOnClickListener(v -> {
                setSelected(position);
                listener.onTabClick(position);
            });
            row.addView(item.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            items.add(item);
        }
        selected = -1;
    }

    public void setSelected(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selected = position;
        for (int i = 0; i < items.size(); i++) {
            WplMaintabAdapterBinding item = items.get(i);
            boolean on = i == position;
            item.ivSelected.setVisibility(on ? View.VISIBLE : View.GONE);
            item.ivUnselected.setVisibility(on ? View.GONE : View.VISIBLE);
            item.tvTab.setTextColor(on ? Color.parseColor("#1C58E6") : Color.parseColor("#2E3034"));
        }
    }

    public int getSelected() {
        return selected;
    }

    /** Marks tab index as selected; a negative page (a page that is not the pager's) marks nothing. */
    public void highlight(int page, int index) {
        if (page >= 0) {
            setSelected(index);
        }
    }

    /** Shows count on the tab whose page has the route; 0 hides it. */
    public void setTips(String route, int count) {
        for (int i = 0; i < items.size() && i < data.size(); i++) {
            if (route.equals(data.get(i).android)) {
                items.get(i).tvTips.setText(String.valueOf(count));
                items.get(i).tvTips.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
