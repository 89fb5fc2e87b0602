package lib.frame.app.session;

import lib.frame.core.store.ConfigStore;

/** A mark that the app came back from the background since the user signed in. */
public class LoginState {
    public static void setFlag(String flag) {
        ConfigStore.put("login_state_flag", flag);
    }
}
