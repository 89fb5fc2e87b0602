/*
 * Checks that an uncaught exception passed to the default handler is kept as the crash log in
 * ConfigStore. Also checks that logCrash cuts a very long stack trace to a fixed length and ends
 * it with a marker.
 */
package com.quaralia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.frame.core.store.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    @Test
    public void anUncaughtExceptionIsKeptAsTheCrashLog() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The thread is never started; it only serves as the thread the exception is reported for.
        Thread worker = new Thread(() -> { });
        try {
            handler.uncaughtException(worker, new IllegalStateException("boom"));
        } catch (RuntimeException rethrown) {
            // The system's handler after the app's may rethrow; the log is kept before it runs.
        }
        assertTrue(ConfigStore.getCrashLog().startsWith("java.lang.IllegalStateException: boom"));
    }

    @Test
    public void aHugeStackTraceIsCut() {
        AppApplication.instance.logCrash(new RuntimeException(new String(new char[200000]).replace('\0', 'x')));
        String log = ConfigStore.getCrashLog();
        // The exception message is 200000 'x' characters, which forces the cut: 131047 characters
        // are kept, then the 24-character marker, so the log is 131071 characters long.
        assertEquals(131047 + " [stack trace too large]".length(), log.length());
        assertTrue(log.endsWith(" [stack trace too large]"));
    }
}
