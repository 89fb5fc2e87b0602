package com.quaralia.crash;

import android.content.Context;

/**
 * Catches the app's uncaught exceptions and hands them to the ExceptionHandler before the
 * system's handler ends the app.
 */
public class CrashCatch {
    private static final CrashCatch INSTANCE = new CrashCatch();

    public static CrashCatch getInstance() {
        return INSTANCE;
    }

    public void setExceptionHandler(Context context, ExceptionHandler handler) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onUncaughtExceptionHappened(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
