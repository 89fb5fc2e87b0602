/*
 * Finishes each screen that the application currently lists as open, in list order.
 */
package lib.frame.extra.view.stack;

import android.app.Activity;

import com.quaralia.core.application.FrmApplication;

/** The open screens. */
public class ActivityStack {
    public static void popAllActivity() {
        for (Activity activity : FrmApplication.getInstance().getActivities()) {
            activity.finish();
        }
    }
}
