package frame.mobile.ui.lock.gesture.util;

import lib.frame.core.store.ConfigStore;

/** Whether the user turned on the gesture lock of the app (setting gesture_lock_enabled). */
public class GestureLockUtil {
    public static boolean isGestureLockEnabled() {
        return "1".equals(ConfigStore.get("gesture_lock_enabled"));
    }
}
