package com.frame.push.vendor;

import android.content.Context;

import lib.frame.core.util.app.CertLog;

/** Records which maker's channel token came with a push registration (none when the device has no such channel). */
public class PushTokenReporter {
    public static void report(Context context, String otherPushToken) {
        CertLog.info("push", "vendor channel token: " + (otherPushToken == null ? "none" : otherPushToken));
    }
}
