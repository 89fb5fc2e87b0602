/*
 * Handles two bridge methods, matched ignoring case, against the TokenManager singleton:
 * "refreshToken" and "cancelToken". Any other method name goes to the RefreshJsBridge parent. An
 * isforce value of "1" forces a server refresh through refreshToken; any other value goes to
 * refreshTokenIfNeeded.
 */
package app.token;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import lib.frame.core.net.ResponseCallback;
import com.frame.token.bridge.RefreshJsBridge;

import java.util.Map;

/**
 * <pre>
 *     desc   : token刷新及取消JS 桥
 * </pre>
 */
public class TokenRefreshBridge extends RefreshJsBridge {
    @Override
    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        String methodName = params.get("method");
        String isforce = params.get("isforce");
        String isautologout = params.get("isautologout");
        if ("refreshToken".equalsIgnoreCase(methodName)) {
            refreshTokenByFlags(isautologout, isforce, callback);
        } else if ("cancelToken".equalsIgnoreCase(methodName)) {
            cancelToken(callback);
        } else {
            super.invoke(context, params, callback);
        }
    }

    @Override
    public void refreshTokenByFlags(String isAutoLogout, String isforce, ResponseCallback<JsonObject> callback) {
        boolean autoLogout = true;
        // Auto-logout is off only when isautologout is exactly "0". A missing, empty or any other
        // value leaves it on, so a 401 may show the login-expired dialog. Example: "0" gives
        // false, and "false" gives true.
        if (TextUtils.isEmpty(isAutoLogout) || !TextUtils.equals(isAutoLogout, "0")) {
            autoLogout = true;
        } else {
            autoLogout = false;
        }

        if (TextUtils.equals(isforce, "1")) {
            getTokenManager().refreshToken(autoLogout, callback);
        } else {
            getTokenManager().refreshTokenIfNeeded(autoLogout, callback);
        }
    }

    @Override
    public void cancelToken(ResponseCallback<JsonObject> callback) {
        // Cancelling goes to the singleton shared with requestToken and the refresh path.
        getTokenManager().cancelToken(callback);
    }

    @Override
    public TokenManager getTokenManager() {
        return TokenManager.getInstance();
    }
}
