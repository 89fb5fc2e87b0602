package com.quaralia.app.impl;

import com.quaralia.app.bean.PortalBean;

import java.util.List;

/** The portal drawer: the portal groups and the cards of the chosen portal. */
public interface IMainModule {
    interface IPresenter {
        /** Asks the server for the portals; the drawer is refreshed when they arrive. */
        void getPortal();

        /** The portal groups kept from the last answer, or null. */
        List<PortalBean> getCachedPortalBeans();

        void getCards(String portalGuid);
    }
}
