package frame.mobile.ui.lock.finger.util;

import lib.frame.core.store.ConfigStore;

/** Whether the user turned on the fingerprint lock of the app (setting finger_lock_enabled). */
public class FingerLockUtil {
    public static boolean isFingerLockEnabled() {
        return "1".equals(ConfigStore.get("finger_lock_enabled"));
    }
}
