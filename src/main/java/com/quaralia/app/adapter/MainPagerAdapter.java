package com.quaralia.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaralia.app.bean.TabsBean;
import com.quaralia.pagerouter.core.PageRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages: one fragment per tab, opened by the tab's route with its tabguid. The
 * main screen is where the user signs out: its settings page shows the logout button (show_logout).
 * setData builds new pages; their item ids change so the pager drops the old ones.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private int generation;

    public MainPagerAdapter(FragmentManager fm, List<TabsBean> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        build(tabs);
    }

    private void build(List<TabsBean> tabs) {
        fragments.clear();
        generation++;
        for (TabsBean tab : tabs) {
            Object page = null;
            if (PageRouter.getsInstance().find(tab.android) != null) {
                page = PageRouter.getsInstance().build(tab.android).withString("tabguid", tab.tabguid)
                        .withBoolean("show_logout", true).navigation();
            }
            fragments.add(page instanceof Fragment ? (Fragment) page : new Fragment());
        }
    }

    public void setData(List<TabsBean> tabs) {
        build(tabs);
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return generation * 1000L + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
