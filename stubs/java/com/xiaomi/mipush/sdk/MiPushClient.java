/*
 * Stand-in for Xiaomi's push SDK, which no registry here serves: setAlias keeps the alias that
 * this device's pushes would be addressed to, in the app's preferences.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void setAlias(Context context, String alias, String category) {
        context.getApplicationContext().getSharedPreferences("mipush_stub", Context.MODE_PRIVATE)
                .edit().putString("alias", alias).apply();
    }
}
