package com.frame.token.bridge;

import android.content.Context;

import com.frame.token.core.TokenBase;
import com.google.gson.JsonObject;

import java.util.Map;

import lib.frame.core.net.ResponseCallback;
import lib.frame.plugin.Action;

/**
 * The token actions of "sso.provider". Subclasses answer their own methods and pass the rest up:
 * "destroySsoModel" ends the SSO session; any other method is refused.
 */
public abstract class JsBridge implements Action {
    public abstract void fetchLatestToken(ResponseCallback<JsonObject> callback);

    public abstract TokenBase getTokenManager();

    @Override
    public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
        String method = params.get("method");
        if ("destroySsoModel".equalsIgnoreCase(method)) {
            getTokenManager().destroySession();
            if (callback != null) {
                callback.onResponse(new JsonObject());
            }
        } else if (callback != null) {
            callback.onFailure(-1, "unsupported method: " + method, null);
        }
    }
}
