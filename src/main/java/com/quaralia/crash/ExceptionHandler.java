package com.quaralia.crash;

/** What the app does with the crashes that CrashCatch catches. */
public abstract class ExceptionHandler {
    /** An exception in the main loop that CrashCatch caught; the app goes on. */
    public abstract void onBandageExceptionHappened(Throwable throwable);

    /** Main-loop exceptions came too often: the app should run in a reduced mode. */
    public abstract void onEnterSafeMode();

    /** An exception while an activity was being started: its screen may stay black. */
    public abstract void onMayBeBlackScreen(Throwable e);

    /** An exception that ends a thread (or the app). */
    public abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);
}
