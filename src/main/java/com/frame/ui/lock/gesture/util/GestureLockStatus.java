package com.frame.ui.lock.gesture.util;

import frame.mobile.ui.lock.gesture.util.GestureLockUtil;

/** The start screen's name for the gesture lock's state. */
public class GestureLockStatus extends GestureLockUtil {
    public static boolean isEnabled() {
        return isGestureLockEnabled();
    }
}
