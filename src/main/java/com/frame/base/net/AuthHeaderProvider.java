package com.frame.base.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import lib.frame.core.store.ConfigStore;

/** The Authorization of a request made without a user token: the app's OAuth client, as HTTP Basic. */
public class AuthHeaderProvider {
    public static String getDefaultAuthorization() {
        String client = ConfigStore.get("oauth-client-id") + ":" + ConfigStore.get("oauth-client-secret");
        return "Basic " + Base64.encodeToString(client.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
