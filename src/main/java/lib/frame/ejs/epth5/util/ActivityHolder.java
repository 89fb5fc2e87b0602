package lib.frame.ejs.epth5.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open pages of epth5 mini apps, so they can all be closed at once. */
public class ActivityHolder {
    private static final List<Activity> PAGES = new ArrayList<>();

    public static void add(Activity activity) {
        PAGES.add(activity);
    }

    public static void remove(Activity activity) {
        PAGES.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(PAGES)) {
            activity.finish();
        }
        PAGES.clear();
    }
}
