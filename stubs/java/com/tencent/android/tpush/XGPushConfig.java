/*
 * Stand-in for the XG (Tencent) push SDK, which no registry here serves: its settings, kept in
 * memory. With other (phone makers') push on and an app id set for a maker, getOtherPushToken
 * gives that channel's token for this device; otherwise null.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class XGPushConfig {
    static final Map<String, Object> SETTINGS = new HashMap<>();

    public static void enableDebug(Context context, boolean debug) {
        SETTINGS.put("debug", debug);
    }

    public static void setHuaweiDebug(boolean debug) {
        SETTINGS.put("huaweiDebug", debug);
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        SETTINGS.put("pullUpOtherApp", enable);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        SETTINGS.put("otherPush", enable);
    }

    public static void setMiPushAppId(Context context, String id) {
        SETTINGS.put("xiaomi", id);
    }

    public static void setMiPushAppKey(Context context, String key) {
        SETTINGS.put("xiaomiKey", key);
    }

    public static void setMzPushAppId(Context context, String id) {
        SETTINGS.put("meizu", id);
    }

    public static void setMzPushAppKey(Context context, String key) {
        SETTINGS.put("meizuKey", key);
    }

    public static void setOppoPushAppId(Context context, String id) {
        SETTINGS.put("oppo", id);
    }

    public static void setOppoPushAppKey(Context context, String key) {
        SETTINGS.put("oppoKey", key);
    }

    public static String getOtherPushToken(Context context) {
        String maker = android.os.Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        Object id = SETTINGS.get(maker);
        if (!Boolean.TRUE.equals(SETTINGS.get("otherPush")) || !(id instanceof String) || TextUtils.isEmpty((String) id)) {
            return null;
        }
        return maker + ":" + XGPushManager.deviceToken(context);
    }
}
