package com.frame.app.tools.sendto;

import frame.mobile.app.share.manager.SessionManager;

/** "Send to" (sharing into the app) is on while shared data waits to be sent. */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isSendToEnabled() {
        return SessionManager.getInstance().hasShareData();
    }
}
