/*
 * Reads facts about the installed app from the platform: its version name, a SHA-256 fingerprint
 * of its package file, its launch intent and whether notifications are allowed. It also stamps the
 * time of the user's last activity into ConfigStore.
 */
package lib.frame.core.util.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import lib.frame.core.store.ConfigStore;

/** Facts about the installed app. */
public class AppInfo2 {

    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details; NameNotFoundException is the only checked
            // case and yields "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** SHA-256 of the installed package file, in hex; "" when it can't be read. */
    public static String getApkHash(Context context) {
        // getPackageCodePath is the APK file the app runs from; try-with-resources closes it even
        // when hashing fails.
        try (InputStream in = new FileInputStream(context.getPackageCodePath())) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at end of file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, so the 32-byte digest gives 64 characters;
                // e.g. byte 0x0a becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static Intent getLaunchIntent(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public static boolean isPushEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Notes the time of the user's last activity. */
    public static void refreshActiveTime(Context context) {
        // Wall-clock milliseconds, kept as a decimal string.
        ConfigStore.put("ejs_active_time", String.valueOf(System.currentTimeMillis()));
    }
}
