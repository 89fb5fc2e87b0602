package lib.frame.core.util.app;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import lib.frame.core.store.ConfigStore;

/**
 * The signed-in session and the app's server addresses. The session (login flag, user info,
 * token) is kept in ConfigStore so that it outlives a restart; the addresses come from the
 * settings.
 */
public class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private boolean appActive;
    private int taskId;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return "1".equals(ConfigStore.get("ejs_islogin"));
    }

    public void setLogin(boolean login) {
        ConfigStore.put("ejs_islogin", login ? "1" : "");
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void setLoggedIn(boolean loggedIn) {
        setLogin(loggedIn);
    }

    public JSONObject getUserInfo() {
        return json(ConfigStore.get("ejs_userinfo"));
    }

    public void saveUserInfo(String userInfo) {
        ConfigStore.put("ejs_userinfo", userInfo);
    }

    /** The OAuth token: access_token, refresh_token, expires_in, expires_since1970. */
    public JSONObject getToken() {
        return json(ConfigStore.get("ejs_token"));
    }

    public void setToken(JSONObject token) {
        ConfigStore.put("ejs_token", token == null ? "" : token.toString());
    }

    public JSONObject getTokenInfo() {
        return getToken();
    }

    public String getPlatformUrl() {
        return ConfigStore.get("ejs_platformurl");
    }

    public String getOAuthBaseUrl() {
        return ConfigStore.get("ejs_oauthurl");
    }

    public String getServerUrl() {
        return getPlatformUrl();
    }

    public String getLogUploadUrl() {
        return ConfigStore.get("ejs_log_upload_url");
    }

    /** The key of request encryption (CryptoUtil), when the settings turn it on. */
    public String getEncryptKey() {
        return ConfigStore.get("ejs_encrypt_key");
    }

    public String getLoginType() {
        return ConfigStore.get("ejs_login_type");
    }

    public String getPageUrl() {
        return ConfigStore.get("ejs_page_url");
    }

    /** Whether the settings name the plugin, e.g. "sso" or "push". */
    public boolean hasPlugin(String plugin) {
        return Arrays.asList(ConfigStore.get("ejs_plugins").split(",")).contains(plugin);
    }

    public void setAppActive(boolean active) {
        appActive = active;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    private static JSONObject json(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (JSONException ignored) {
                // A damaged value reads as empty.
            }
        }
        return new JSONObject();
    }
}
