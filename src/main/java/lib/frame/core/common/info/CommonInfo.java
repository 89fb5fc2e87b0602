package lib.frame.core.common.info;

import org.json.JSONObject;

import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/**
 * The platform address and the user, as the pages' methods see them: the same settings as
 * AppContext. The platform address is held here and read again by refreshConfig().
 */
public class CommonInfo {
    private static final CommonInfo INSTANCE = new CommonInfo();
    private String platformUrl;

    public static CommonInfo getInstance() {
        return INSTANCE;
    }

    private CommonInfo() {
        refreshConfig();
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setPlatformUrl(String url) {
        ConfigStore.put("ejs_platformurl", url);
        platformUrl = url;
    }

    /** Reads the settings again, after they were changed in the store (ConfigLoader). */
    public void refreshConfig() {
        platformUrl = AppContext.getInstance().getPlatformUrl();
    }

    public JSONObject getUserInfo() {
        return AppContext.getInstance().getUserInfo();
    }

    /** The address of the user's picture (user info "headurl"), "" when the user has none. */
    public String getHeadUrl() {
        return getUserInfo().optString("headurl");
    }

    /** Whether the settings name the plugin, e.g. "push". */
    public boolean isPluginEnabled(String plugin) {
        return AppContext.getInstance().hasPlugin(plugin);
    }
}
