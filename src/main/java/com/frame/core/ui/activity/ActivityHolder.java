package com.frame.core.ui.activity;

import android.app.Activity;

import com.quaralia.core.application.FrmApplication;

/** The activity in front, as the Application tracks it. */
public class ActivityHolder {
    public static Activity getTopActivity() {
        FrmApplication app = FrmApplication.getInstance();
        return app == null ? null : app.getCurrentActivity();
    }
}
