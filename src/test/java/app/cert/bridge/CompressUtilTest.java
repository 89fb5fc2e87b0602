/*
 * Backs up the app's files, changes them, restores, and checks the result. Deleted files come
 * back, including a subfolder file with the same name as a top-level one. A file rewritten after
 * the backup keeps its newer content. The test also records the type of the last MessageEvent
 * posted on the default EventBus during restore, and checks that no files.zip is left in external
 * or private storage.
 */
package app.cert.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import lib.frame.core.event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class CompressUtilTest {
    /**
     * Type of the most recent MessageEvent received; each event overwrites it, and it stays 0 if
     * none arrives.
     */
    private int event;

    @Subscribe
    public void onEvent(MessageEvent e) {
        event = e.type;
    }

    @Test
    public void backupThenRestoreBringsBackLostFilesKeepsNewerOnesAndAsksForTheSdkAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File a = new File(app.getFilesDir(), "key.dat");
        File b = new File(app.getFilesDir(), "cert.cer");
        File c = new File(app.getFilesDir(), "sub/key.dat"); // same name in a subfolder
        // The subfolder must exist before Files.write, which does not create missing parent
        // directories.
        c.getParentFile().mkdirs();
        Files.write(a.toPath(), "key".getBytes());
        Files.write(b.toPath(), "old".getBytes());
        Files.write(c.toPath(), "sub".getBytes());
        CompressUtil.backupAppData(app);
        // After backup, no files.zip may remain in external storage under the package-named
        // folder.
        assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), app.getPackageName() + "/files.zip").exists());
        a.delete();
        c.delete();
        Files.write(b.toPath(), "new".getBytes());
        // Registering only around restore means only events posted while restoring are recorded,
        // and unregistering keeps this instance from receiving later ones.
        EventBus.getDefault().register(this);
        CompressUtil.restoreAppData(app);
        EventBus.getDefault().unregister(this);
        assertEquals("key", new String(Files.readAllBytes(a.toPath())));
        assertEquals("sub", new String(Files.readAllBytes(c.toPath())));
        assertEquals("new", new String(Files.readAllBytes(b.toPath())));
        // The last event type received during restore must be exactly this value.
        assertEquals(2228224, event);
        // After restore, no archive may remain in the private directory named after the package.
        assertFalse(new File(app.getDir(app.getPackageName(), Context.MODE_PRIVATE), "files.zip").exists());
    }
}
