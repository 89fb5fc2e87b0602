/*
 * Shows a toast for the short duration by default; the third overload can pick the long one.
 */
package app.frame.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import lib.frame.core.app.AppHolder;

/** Short messages at the bottom of the screen. */
public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application context from AppHolder, so it also works where no activity is at hand.
     */
    public static void show(String message) {
        show(AppHolder.getContext(), message);
    }

    /**
     * A longTime of false gives the same duration as the two-argument form.
     */
    public static void show(Context context, String message, boolean longTime) {
        Toast.makeText(context, message, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
