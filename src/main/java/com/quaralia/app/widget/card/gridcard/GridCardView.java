package com.quaralia.app.widget.card.gridcard;

import android.content.Context;

import com.quaralia.app.bean.ApplicationBean;

import java.util.List;

/** The application grid card of the home page. */
public class GridCardView extends AbsGridCardView {
    public GridCardView(Context context) {
        super(context);
    }

    /** New cells from the server; the extra cell added after the apps ("更多") is kept. */
    public void updateAppBeans(List<ApplicationBean> beans) {
        ApplicationBean more = appBeans.isEmpty() ? null : appBeans.get(appBeans.size() - 1);
        appBeans.clear();
        appBeans.addAll(beans.size() > 14 ? beans.subList(0, 14) : beans);
        if (more != null && more.getAppid() == null) {
            appBeans.add(more);
        }
        grid.getAdapter().notifyDataSetChanged();
    }
}
