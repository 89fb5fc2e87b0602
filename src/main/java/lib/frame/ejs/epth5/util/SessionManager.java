package lib.frame.ejs.epth5.util;

import lib.frame.core.util.app.AppContext;

/** The session that epth5 mini apps see: the signed-in user's guid and access token. */
public class SessionManager {
    private static String userGuid;
    private static String accessToken;

    public static void init() {
        if (userGuid == null) {
            refresh();
        }
    }

    public static void refresh() {
        userGuid = AppContext.getInstance().getUserInfo().optString("userguid");
        accessToken = AppContext.getInstance().getToken().optString("access_token");
    }

    public static String getUserGuid() {
        return userGuid;
    }

    public static String getAccessToken() {
        return accessToken;
    }
}
