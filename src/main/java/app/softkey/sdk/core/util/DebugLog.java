package app.softkey.sdk.core.util;

import android.util.Log;

/** Debug output of the SDK, to the system log. */
public class DebugLog {
    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
