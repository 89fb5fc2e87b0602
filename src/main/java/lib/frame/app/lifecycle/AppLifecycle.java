package lib.frame.app.lifecycle;

import android.app.Activity;

import app.token.TokenManager;
import lib.frame.core.util.app.AppContext;

/** What the session does as the app signs out, goes to the background, comes back and shows a screen. */
public class AppLifecycle {
    private static final AppLifecycle INSTANCE = new AppLifecycle();

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    /** Signed out: no longer logged in, and no caller keeps waiting for a token. The token itself goes with the SSO session. */
    public void onLogout() {
        AppContext.getInstance().setLogin(false);
        TokenManager.getInstance().clearCache();
    }

    public void onBackground() {
        AppContext.getInstance().setAppActive(false);
    }

    public void onForeground() {
        AppContext.getInstance().setAppActive(true);
    }

    public void onActivityResumed(Activity activity) {
        AppContext.getInstance().setTaskId(activity.getTaskId());
    }
}
