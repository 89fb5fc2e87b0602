package com.quaralia.app.impl;

import com.quaralia.app.bean.TabsBean;

import java.util.List;

import lib.frame.core.event.MessageEvent;

/** The main screen: its bottom tabs and pages, unread count, tip on start. */
public interface IMain {
    interface IPresenter {
        /** The tabs last received from the server (kept between starts), or null. */
        List<TabsBean> getTabsBean();

        void setPageList(List<TabsBean> tabs, int index);

        /** Shows the tabs set by setPageList and asks the server for the current ones. */
        void start();

        void showPageFragment();

        void getUnreadMessage();

        void appHotStart();

        void showTipDialog();

        void onReceiveMsg(MessageEvent event);

        void onDestroy();
    }
}
