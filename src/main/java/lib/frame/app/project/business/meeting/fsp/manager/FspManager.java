package lib.frame.app.project.business.meeting.fsp.manager;

import android.text.TextUtils;

import com.hst.fsp.FspEngine;

import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;

/**
 * The video meeting: the meeting service's app id, key and server come from the settings
 * (fsp_app_id, fsp_secret_key, fsp_server_addr); init() makes the engine, joinMeeting joins a meeting group.
 */
public class FspManager {
    private static final FspManager INSTANCE = new FspManager();
    private FspEngine engine;

    public static FspManager getInstance() {
        return INSTANCE;
    }

    public boolean isConfigured() {
        return !TextUtils.isEmpty(ConfigStore.get("fsp_app_id")) && !TextUtils.isEmpty(ConfigStore.get("fsp_secret_key"))
                && !TextUtils.isEmpty(ConfigStore.get("fsp_server_addr"));
    }

    public boolean init() {
        engine = FspEngine.create(AppHolder.getContext(), ConfigStore.get("fsp_app_id"),
                ConfigStore.get("fsp_secret_key"), ConfigStore.get("fsp_server_addr"));
        return engine != null;
    }

    /** Joins the meeting groupId as userId; false when there is no engine or the engine refuses. */
    public boolean joinMeeting(String token, String userId, String groupId) {
        return engine != null && engine.joinGroup(token, groupId, userId) == FspEngine.ERR_OK;
    }

    public FspEngine getEngine() {
        return engine;
    }
}
