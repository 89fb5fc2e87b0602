package frame.mobile.app.share.manager;

import android.text.TextUtils;

import lib.frame.core.store.ConfigStore;

/** What another app shared into this one (kept under share_data) until it is sent on. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public boolean hasShareData() {
        return !TextUtils.isEmpty(ConfigStore.get("share_data"));
    }
}
