package com.quaralia.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import lib.frame.core.app.AppHolder;
import lib.frame.core.store.ConfigStore;

/**
 * The framework's Application: it keeps the open activities, tells when the app goes to the
 * background or comes back, and knows whether this is the first run.
 */
public class FrmApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private static FrmApplication instance;
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;
    private int startedCount;
    private boolean wentToBackground;
    private boolean firstRun;

    public static FrmApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppHolder.set(this);
        firstRun = ConfigStore.get("frm_has_run").isEmpty();
        ConfigStore.put("frm_has_run", "1");
        registerActivityLifecycleCallbacks(this);
    }

    /** True on the first start after installation. */
    public boolean isFirstRun() {
        return firstRun;
    }

    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Signs the user out; the app decides where that leads. */
    public void logout(Context context) {
    }

    /** The session ended on the server's side: sign out and show the login screen. */
    public void relogin(Activity activity) {
        logout(activity);
    }

    /** Closes every screen, which ends the app. */
    public void exitApp(Context context) {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    public void onBackground() {
    }

    /** Called when the app comes to the front; isFront is false when it comes back from the background. */
    public void onForeground(Activity activity, boolean isFront) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            onForeground(activity, !wentToBackground);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            wentToBackground = true;
            onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
