/*
 * Tests the file search screen on a temporary folder of four files whose modification times rise
 * in creation order. search opens the screen on that folder, types a keyword and waits until the
 * list shows the expected number of rows. The tests then read rows, tap or long-press them and act
 * in the dialogs that follow, checking the files on disk and the result handed back.
 */
package com.quaralia.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.mobileframenew.mshield.guangxi.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.token.ServerSession;

@RunWith(RobolectricTestRunner.class)
public class FileManageSearchActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;
    private FileManageSearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        dir = tmp.newFolder();
        String[] names = {"report(1).txt", "report.txt", "notes.doc", "report.temp"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            file.createNewFile();
            // Times are 1,000,000 ms apart and rise with the index. report(1).txt is oldest, at
            // 1,000,000, and report.txt follows at 2,000,000, so report.txt sorts first among the
            // matches.
            file.setLastModified(1_000_000L * (i + 1));
        }
    }

    /** Opens the screen on dir and types "report": report.txt (newer, first) and report(1).txt. */
    private void searchReport(boolean select) throws Exception {
        search(select, "report", 2);
    }

    private void search(boolean select, String keyword, int found) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManageSearchActivity.class)
                .putExtra("path", new String[]{dir.getPath()}).putExtra("isSelect", select);
        activity = Robolectric.buildActivity(FileManageSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_input)).setText(keyword);
        // The page's content view is the result list itself.
        list = (RecyclerView) activity.pageControl.getContentView();
        // The wait counts laid-out rows, so it ends only after the search results have reached the
        // screen.
        ServerSession.await(() -> list.getChildCount() == found);
    }

    /**
     * option is the index in the long-press menu: the tests use 2 to delete and 3 to rename.
     */
    private void longPressFirstAndChoose(int option) {
        list.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
    }

    @Test
    public void searchListsMatchesButNoTempFileAndSelectHandsThePathBack() throws Exception {
        searchReport(true);
        assertEquals("report.txt", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("report(1).txt", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new File(dir, "report.txt").getAbsolutePath(),
                shadowOf(activity).getResultIntent().getStringExtra("resultData"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renameRefusesAnEmptyNameAndMakesATakenNameUnique() throws Exception {
        searchReport(false);
        longPressFirstAndChoose(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.im_dialog_et);
        // The rename field shows the name without its extension.
        assertEquals("report", input.getText().toString());
        input.setText("");
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(activity.getString(R.string.myfile_name_no_null), ShadowToast.getTextOfLatestToast());
        // report(1).txt exists, so the name becomes report(2).txt.
        input.setText("report(1)");
        dialog.findViewById(R.id.btn_positive).performClick();
        // The renamed file report.txt is gone; report(2).txt exists, and the report(1).txt that
        // caused the new number is untouched.
        assertFalse(new File(dir, "report.txt").exists());
        assertTrue(new File(dir, "report(2).txt").exists());
        assertTrue(new File(dir, "report(1).txt").exists());
    }

    @Test
    public void anUpperCaseKeywordFindsALowerCaseNameAndANameWithoutDotIsRenamed() throws Exception {
        // A name without a dot has no extension to strip, so the rename field holds the whole
        // name.
        new File(dir, "Tender-Notice").createNewFile();
        search(false, "TENDER", 1);
        longPressFirstAndChoose(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.im_dialog_et);
        assertEquals("Tender-Notice", input.getText().toString());
        input.setText("Tender-Final");
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(new File(dir, "Tender-Final").exists());
    }

    @Test
    public void typingLetterByLetterListsEachFileOnce() throws Exception {
        // 10000 files make each scan outlast the typing, so later letters arrive while earlier
        // searches still run.
        for (int i = 0; i < 10000; i++) {
            new File(dir, "scan" + i + ".log").createNewFile(); // each letter's scan takes a while
        }
        new File(dir, "receipt.txt").createNewFile();
        // r matches report(1).txt, report.txt and receipt.txt. notes.doc and the scan files have
        // no r, and report.temp is left out.
        search(false, "r", 3);
        int[] delivered = {0};
        // Counts whole-list change notices that arrive after the first search has settled.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                delivered[0]++;
            }
        });
        EditText input = activity.findViewById(R.id.search_input);
        for (String letter : new String[]{"e", "c", "e"}) {
            input.append(letter);
        }
        // Three letters give three notices, one per search. A single item for rece then shows that
        // no earlier result was appended to the list.
        ServerSession.await(() -> delivered[0] == 3);
        assertEquals(1, list.getAdapter().getItemCount());
        ServerSession.await(() -> list.getChildCount() == 1);
        assertEquals("receipt.txt", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deleteRemovesTheFileAndItsRow() throws Exception {
        // Delete needs no confirmation dialog: the file is gone at once and its row leaves the
        // list once the list updates.
        searchReport(false);
        longPressFirstAndChoose(2);
        assertFalse(new File(dir, "report.txt").exists());
        ServerSession.await(() -> list.getChildCount() == 1);
    }
}
