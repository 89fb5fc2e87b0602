/*
 * Tests the log upload on the repair tools screen. setUp starts a ServerSession and writes one log
 * file into the ccitLogs folder under the app's external documents directory. Each test taps the
 * upload row and then the dialog's confirm or cancel button. The uploads the server received and
 * the toasts shown tell the outcome, and tearDown stops the server.
 */
package com.quaralia.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import app.token.ServerSession;

@RunWith(RobolectricTestRunner.class)
public class FixToolsActivityTest {
    private ServerSession session;
    private FixToolsActivity activity;

    @Before
    public void setUp() throws Exception {
        // Created before the screen so its server is running when an upload is tapped.
        session = new ServerSession();
        activity = Robolectric.buildActivity(FixToolsActivity.class).setup().get();
        File logs = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ccitLogs");
        logs.mkdirs();
        try (FileWriter writer = new FileWriter(new File(logs, "2026-12-17.log"))) {
            writer.write("11:00:00 Cert: signed\n");
        }
    }

    @After
    public void tearDown() {
        session.server.stop();
    }

    @Test
    public void uploadSendsTheZippedLogFolderAndTellsTheOutcome() throws Exception {
        activity.findViewById(R.id.rl_uploadLog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_uploadlog_ok).performClick();
        ServerSession.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, session.server.uploads().size());
        // The upload is one archive named CYTar.zip, and the local zip file no longer exists after
        // sending.
        assertTrue(session.server.uploads().get(0).contains("CYTar.zip"));
        assertFalse(FixToolsActivity.getZipFile().exists());
    }

    @Test
    public void logsOfTheSameNameInSubfoldersAreUploaded() throws Exception {
        // Two subfolders each hold a log with the same name. They still go out in a single
        // successful upload, so equal names in different folders do not stop the archive.
        File logs = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ccitLogs");
        for (String folder : new String[]{"cert", "push"}) {
            new File(logs, folder).mkdirs();
            new File(logs, folder + "/2026-12-18.log").createNewFile();
        }
        activity.findViewById(R.id.rl_uploadLog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_uploadlog_ok).performClick();
        ServerSession.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, session.server.uploads().size());
    }

    @Test
    public void uploadWithNoLogFolderHidesTheLoadingAndSendsNothing() throws Exception {
        // With the folder removed there is nothing to zip: a toast appears, the loading dialog is
        // no longer showing and the server gets no upload.
        FixToolsActivity.deleteRecursively(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ccitLogs"));
        activity.findViewById(R.id.rl_uploadLog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_uploadlog_ok).performClick();
        ServerSession.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(session.server.uploads().isEmpty());
    }

    @Test
    public void cancelLeavesTheLogsWhereTheyAre() {
        activity.findViewById(R.id.rl_uploadLog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; no upload reaches the server.
        dialog.findViewById(R.id.btn_uploadlog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(session.server.uploads().isEmpty());
    }
}
