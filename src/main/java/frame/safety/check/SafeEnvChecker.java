/*
 * Three static checks, each returning true at its first match. The root check looks at the build
 * tags, then at fixed su locations, then at paths the caller supplies. The emulator check compares
 * Build fields with values that emulator images report. The hook check tries to load class names
 * of known hooking frameworks.
 */
package frame.safety.check;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** Checks of the device the app runs on: root, emulator, hooking frameworks. */
public class SafeEnvChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS$2"};

    /** A su binary or a test-keys build. The second argument names extra paths to look at. */
    public static boolean isDeviceRooted(Context context, String[] extraPaths) {
        // A build signed with test keys counts as rooted before any file is looked at; the null
        // check covers builds that report no tags.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // Only whether the file exists is tested; it is never opened or run.
            if (new File(path).exists()) {
                return true;
            }
        }
        // A null array skips the caller's paths, so only the fixed list counts.
        if (extraPaths != null) {
            for (String path : extraPaths) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRunningInEmulator() {
        // Any one of these matches is enough; the fingerprint and model tests compare text, while
        // the hardware tests need an exact match.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean isHookDetected() {
        for (String name : HOOK_CLASSES) {
            try {
                // A class that loads means the framework is present in this process; Class.forName
                // also initializes the class it loads.
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException ignored) {
                // Not loaded: no such framework.
            }
        }
        return false;
    }
}
