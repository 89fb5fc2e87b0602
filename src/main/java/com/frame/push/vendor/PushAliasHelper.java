package com.frame.push.vendor;

import android.content.Context;
import android.text.TextUtils;

import lib.frame.core.net.ResponseCallback;
import lib.frame.core.store.ConfigStore;
import lib.frame.core.util.app.AppContext;

/** Ties the maker's push channel to the signed-in user: an alias (the user's guid) or the channel token. */
public class PushAliasHelper {
    public static final String BOUND_TOKEN_KEY = "pushOtherToken";

    public static void getAlias(Context context, ResponseCallback<String> callback) {
        String alias = AppContext.getInstance().getUserInfo().optString("userguid");
        if (TextUtils.isEmpty(alias)) {
            callback.onFailure(-1, "no user", null);
        } else {
            callback.onResponse(alias);
        }
    }

    /** Keeps the channel token of the user's device; an empty token binds nothing. */
    public static void bindToken(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            ConfigStore.put(BOUND_TOKEN_KEY, token);
        }
    }
}
