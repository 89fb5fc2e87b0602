/*
 * Static helpers that read system services or resources from the context or activity passed in and
 * keep no state of their own. check builds on getNetworkType and adds a Toast when there is no
 * network. The status and navigation bar heights read Android's own dimen resources by name, and
 * give 0 when the running system has none.
 */
package lib.frame.core.common.device;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/**
 * The device helpers of the framework: network state, the device id, the keyboard, and the
 * heights of the screen's bars.
 */
public class NetworkUtil {

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 with no network. */
    public static int getNetworkType(Context context) {
        // A null manager, no active network, and a network that is present but not connected all
        // give -1. That makes -1 the one value that stands for offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /** True with a network; without one it tells the user so. */
    public static boolean check(Activity activity) {
        boolean connected = getNetworkType(activity) != -1;
        if (!connected) {
            Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public static String getDeviceId(Context context) {
        // ANDROID_ID can come back null. It is turned into "" so that callers, such as the device
        // info JSON, always get a string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Only forwards to hideKeyboard.
     */
    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so that the view is the one the keyboard targets. With
        // SHOW_IMPLICIT, the system may still decline to show it.
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Full screen hides the status bar; false shows it again. */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static int getStatusBarHeight(Context context) {
        return androidDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return androidDimen(context, "navigation_bar_height");
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue value = new TypedValue();
        // If the theme has no actionBarSize, the result is 0. Otherwise the dimension is converted
        // to pixels with the current display metrics; for example, 56dp at density 3 gives 168.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getWindowHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, system bars included, so this can be taller
        // than the usable window.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int androidDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and in that case 0 pixels is
        // returned instead of a resource lookup error.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
