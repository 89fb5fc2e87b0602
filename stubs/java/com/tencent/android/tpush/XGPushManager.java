/*
 * Stand-in for the XG (Tencent) push SDK, which no registry here serves: registration hands back
 * this device's token (made once, kept in the app's preferences), on the main thread as the SDK
 * does; unregistering ends the registration. No messages are delivered.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final String token = deviceToken(context);
        prefs(context).edit().putBoolean("registered", true).apply();
        MAIN.post(() -> callback.onSuccess(token, 0));
    }

    public static void unregisterPush(Context context, final XGIOperateCallback callback) {
        prefs(context).edit().putBoolean("registered", false).apply();
        MAIN.post(() -> callback.onSuccess(null, 0));
    }

    static String deviceToken(Context context) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("xg_push_stub", Context.MODE_PRIVATE);
    }
}
