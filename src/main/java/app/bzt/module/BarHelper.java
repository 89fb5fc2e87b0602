package app.bzt.module;

import android.app.Activity;

import com.quaralia.core.application.FrmApplication;

/** The screen in front, for the tab pages that change its window. */
public class BarHelper {
    public static Activity currentActivity() {
        return FrmApplication.getInstance().getCurrentActivity();
    }
}
