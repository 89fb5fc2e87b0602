/*
 * Serves the "getLatestToken" bridge method, matched ignoring case, by asking the TokenManager
 * singleton through requestToken. Every other method name is passed to the JsBridge parent.
 */
package app.token;

import android.content.Context;

import com.google.gson.JsonObject;

import lib.frame.core.net.ResponseCallback;
import com.frame.token.bridge.JsBridge;

import java.util.Map;

/**
 * <pre>
 *     desc   : JS token 请求桥
 * </pre>
 */
public class LatestTokenBridge extends JsBridge {

    @Override
    public void fetchLatestToken(ResponseCallback<JsonObject> callback) {
        // The callback receives either a freshly refreshed token or the in-memory one, or
        // onFailure when no user is logged in.
        getTokenManager().requestToken(callback);
    }

    @Override
    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        String methodName = params.get("method");
        if (methodName.equalsIgnoreCase("getLatestToken")) {
            fetchLatestToken(callback);
        } else {
            super.invoke(context, params, callback);
        }
    }

    @Override
    public TokenManager getTokenManager() {
        return TokenManager.getInstance();
    }
}
