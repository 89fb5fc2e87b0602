package lib.frame.core.util.app;

import android.util.Log;

import com.quaralia.dailyrecords.Records;

/**
 * The certificate pages' log (also kept in the daily log, Records), and the two values that the certificate request flow carries from
 * the page to the SDK: the months a certificate is asked for and the page's extra parameter.
 */
public class CertLog {
    private static boolean enabled = true;
    private static int validMonths;
    private static String parameter = "";

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
            Records.log(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
            Records.log(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        Records.log(tag, String.valueOf(message));
    }

    public static void setValidMonths(int months) {
        validMonths = months;
    }

    public static int getValidMonths() {
        return validMonths;
    }

    public static void saveParameter(String value) {
        parameter = value;
    }

    public static String getParameter() {
        return parameter;
    }
}
