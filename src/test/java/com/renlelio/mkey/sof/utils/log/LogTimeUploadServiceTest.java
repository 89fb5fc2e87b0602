/*
 * Robolectric tests of LogTimeUploadService. The first test takes the service intent queued at
 * application start and writes one SDK log line. It creates the service and waits for a single
 * upload to the session server and an emptied log table. Creating the service again with nothing
 * stored must add no upload. The second test compares live threads before and after create and
 * destroy, and waits until no new Timer- thread remains.
 */
package com.renlelio.mkey.sof.utils.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import app.token.ServerSession;
import sdk.mkey.core.engine.log.LogWriter;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;

/** The app's start starts the service; its timer uploads the SDK's stored log lines, and sends nothing without any; destroying the service ends its timer. */
@RunWith(RobolectricTestRunner.class)
public class LogTimeUploadServiceTest {
    @Test
    public void startUploadsStoredLogLinesOnceAndNothingWithoutThem() throws Exception {
        // The test itself starts no service, so this queued intent comes from the application's
        // own start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LogTimeUploadService.class.getName(), started.getComponent().getClassName());
        ServerSession session = new ServerSession();
        LogWriter.write("Cert", null, "applied", false);
        Robolectric.buildService(LogTimeUploadService.class, started).create();
        // Exactly one upload must arrive, and its recorded text begins with mkeylog.zip.
        ServerSession.await(() -> session.server.uploads().size() == 1);
        assertTrue(session.server.uploads().get(0).startsWith("mkeylog.zip"));
        ServerSession.await(() -> ConfigRegistry.getDatabaseProvider().getLogDao().queryAll().isEmpty());
        Robolectric.buildService(LogTimeUploadService.class, started).create();
        // Half a second gives the second service's timer time to run. The count must stay 1
        // because the log table is now empty.
        Thread.sleep(500);
        assertEquals(1, session.server.uploads().size());
        session.server.stop();
    }

    @Test
    public void destroyEndsTheTimer() throws Exception {
        // java.util.Timer names its threads Timer-N, so any such thread missing from this snapshot
        // was started by the service.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Robolectric.buildService(LogTimeUploadService.class).create().destroy();
        ServerSession.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("Timer-") && !before.contains(t)));
    }
}
