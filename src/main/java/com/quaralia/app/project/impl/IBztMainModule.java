/*
 * Declares the home tab presenter's operations, which BztMainModulePresenter carries out through
 * server requests: platforms and portals, quick buttons, main page info, cards and certificates,
 * choosing a platform, the agreement check, the current portal guid, and release in onDestroy.
 */
package com.quaralia.app.project.impl;

import com.quaralia.app.bean.CardDetailBean;

import java.util.List;

/** The home tab: platform, quick buttons, user state, cards, certificates and agreement. */
public interface IBztMainModule {
    interface IPresenter {
        void start();

        void getTabList();

        void getCertInfo();

        void getPortal();

        void refreshAppQuickStart();

        void updateAppQuickStart();

        void refreshCardIfChange();

        void getLastArea(double longitude, double latitude);

        void getMainpageInfo();

        void refreshApplicationCards(List<CardDetailBean> appCards);

        void selectPlatform(String platformCode);

        void getCards(String platformCode, String tabGuid);

        void checkIsAgreen(String infoTag);

        String getCurrentProtalGuid();

        void onDestroy();
    }
}
