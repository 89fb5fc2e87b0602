package com.frame.token.bridge;

import com.google.gson.JsonObject;

import lib.frame.core.net.ResponseCallback;

/** The server-side token actions: refresh (by the page's flags) and cancel. */
public abstract class RefreshJsBridge extends JsBridge {
    public abstract void refreshTokenByFlags(String isAutoLogout, String isforce, ResponseCallback<JsonObject> callback);

    public abstract void cancelToken(ResponseCallback<JsonObject> callback);

    @Override
    public void fetchLatestToken(ResponseCallback<JsonObject> callback) {
        getTokenManager().requestToken(callback);
    }
}
