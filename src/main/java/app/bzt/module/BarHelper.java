package app.bzt.module;

import android.app.Activity;

import com.quaralia.core.application.FrmApplication;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import frame.mobile.ui.page.control.NavBar;

/** The screen in front, for the tab pages that change its window. */
public class BarHelper {
    public static Activity currentActivity() {
        return FrmApplication.getInstance().getCurrentActivity();
    }

    /** The title bar of the screen in front (a detached one when that screen has none). */
    public static NavBar titleBar() {
        Activity activity = currentActivity();
        if (activity instanceof FrmBaseActivity) {
            return ((FrmBaseActivity) activity).pageControl.getNavBar();
        }
        return new NavBar(activity, null);
    }

    /** Dark status-bar text when true. */
    public static void setLightStatusBar(boolean dark) {
        Activity activity = currentActivity();
        if (activity instanceof FrmBaseActivity) {
            ((FrmBaseActivity) activity).pageControl.setStatusBarTextDark(dark);
        }
    }
}
