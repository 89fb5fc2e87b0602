package com.frame.ui.lock.finger.util;

import frame.mobile.ui.lock.finger.util.FingerLockUtil;

/** The start screen's name for the fingerprint lock's state. */
public class FingerLockStatus extends FingerLockUtil {
    public static boolean isEnabled() {
        return isFingerLockEnabled();
    }
}
