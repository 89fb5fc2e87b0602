package sdk.mkey.core.engine.log;

import android.app.Activity;
import android.util.Log;

import app.softkey.sdk.core.util.Database;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;

/**
 * The SDK's log: each line goes to the system log and, once the SDK is bound to a context, to the
 * log table of the SDK's database, from which cleanUpTo removes the lines older than the days to keep.
 */
public class LogWriter {
    private static int keepDays = -1;

    public static void write(String tag, Object extra, String msg, boolean error) {
        String line = extra == null ? msg : msg + " " + extra;
        if (error) {
            Log.e("MKey", tag + line);
        } else {
            Log.i("MKey", tag + line);
        }
        Database db = database();
        if (db != null) {
            db.insertLog(System.currentTimeMillis(), tag, line);
        }
    }

    public static void log(String tag, Object extra, String msg, boolean error) {
        write(tag, extra, msg, error);
    }

    /** Keeps the last reserveDays days of log; applied now, or when an Activity is bound. */
    public static synchronized void cleanUpTo(int reserveDays) {
        keepDays = reserveDays;
        Database db = database();
        if (db != null) {
            db.deleteLogsBefore(System.currentTimeMillis() - reserveDays * 86400000L);
        }
    }

    public static synchronized void bindActivity(Activity activity) {
        if (keepDays >= 0) {
            cleanUpTo(keepDays);
        }
    }

    private static Database database() {
        return ConfigRegistry.getInstance() == null ? null : ConfigRegistry.getInstance().getDatabase();
    }
}
