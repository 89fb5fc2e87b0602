package lib.frame.core.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import lib.frame.core.app.AppHolder;

/**
 * The app's one string key-value store. A key never set falls back to the app's settings
 * (res/raw/app_config.properties), then to "". The callers reach it under several method names:
 * get/put, getConfig/putConfig, getConfigValue/setConfigValue, getValue/setValue and
 * getString/putString are the same two operations.
 */
public class ConfigStore {
    private static final String PREFS = "config_store";
    private static final String CRASH_LOG = "crash_log";
    private static Properties defaults;

    public static String get(String key) {
        SharedPreferences prefs = prefs();
        String value = prefs.getString(key, null);
        if (value == null) {
            value = defaults().getProperty(key, "");
        }
        return value;
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getConfig(String key) {
        return get(key);
    }

    public static void putConfig(String key, String value) {
        put(key, value);
    }

    public static String getConfigValue(String key) {
        return get(key);
    }

    public static void setConfigValue(String key, String value) {
        put(key, value);
    }

    public static String getValue(String key) {
        return get(key);
    }

    public static void setValue(String key, String value) {
        put(key, value);
    }

    public static String getString(String key) {
        return get(key);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /** Keeps the last crash's stack trace; the caller caps its length. */
    public static void saveCrashLog(String log) {
        put(CRASH_LOG, log);
    }

    public static String getCrashLog() {
        return get(CRASH_LOG);
    }

    private static SharedPreferences prefs() {
        return AppHolder.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static synchronized Properties defaults() {
        if (defaults == null) {
            Properties p = new Properties();
            try (InputStream in = AppHolder.getApplication().getResources().openRawResource(R.raw.app_config)) {
                p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // No settings: every unset key reads "".
            }
            defaults = p;
        }
        return defaults;
    }
}
