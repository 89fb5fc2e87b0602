package lib.frame.app.session;

import lib.frame.core.store.ConfigStore;

/** The signed-in session: the plugin that signed the user in, when a plugin did. */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getPluginName() {
        return ConfigStore.get("login_plugin");
    }
}
