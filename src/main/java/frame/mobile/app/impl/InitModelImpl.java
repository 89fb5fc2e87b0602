/*
 * Collects three settings from ConfigStore into one JsonObject and answers the callback once,
 * synchronously: onResponse with every setting, or onFailure at the first empty one.
 */
package frame.mobile.app.impl;

import com.google.gson.JsonObject;

import frame.mobile.app.model.InitModel;
import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;

/** Reads the settings that the start depends on; a missing server address fails the start. */
public class InitModelImpl implements InitModel {
    private static final String[] KEYS = {"ejs_platformurl", "ejs_oauthurl", "ejs_areacode"};

    @Override
    public void getAppConfig(ResponseCallback<Object> callback) {
        JsonObject config = new JsonObject();
        for (String key : KEYS) {
            String value = ConfigStore.get(key);
            // An empty value stops the loop, so the later keys are never read; for example, an
            // empty ejs_oauthurl gives onFailure(-1, "missing setting ejs_oauthurl") and
            // ejs_areacode is skipped.
            if (value.isEmpty()) {
                callback.onFailure(-1, "missing setting " + key, null);
                return;
            }
            config.addProperty(key, value);
        }
        callback.onResponse(config);
    }
}
