package lib.frame.plugin.storage.secure;

import lib.frame.core.store.ConfigStore;

/** The store of the session's secrets (sub-token, refresh token, sub-info), kept apart from the settings under its own prefix. */
public class SecureStore {
    private static final String PREFIX = "secure_";

    public static String getString(String key) {
        return ConfigStore.get(PREFIX + key);
    }

    public static void putValue(String key, String value) {
        ConfigStore.put(PREFIX + key, value);
    }
}
