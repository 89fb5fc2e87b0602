package lib.frame.app.project.token.provider;

import lib.frame.core.util.app.AppContext;

/** The signed-in user's access token, "" when there is none. */
public class TokenProvider {
    public static String getToken() {
        return AppContext.getInstance().getToken().optString("access_token");
    }
}
