/*
 * Keeps the running Application in a static field given by set(). getApplication, getApp and
 * getContext all return that same object, and each returns null until set has run.
 */
package lib.frame.core.app;

import android.content.Context;

import com.quaralia.core.application.FrmApplication;

/** Holds the running Application, set by FrmApplication.onCreate. */
public class AppHolder {
    private static FrmApplication application;

    public static void set(FrmApplication app) {
        application = app;
    }

    public static FrmApplication getApplication() {
        return application;
    }

    public static FrmApplication getApp() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
