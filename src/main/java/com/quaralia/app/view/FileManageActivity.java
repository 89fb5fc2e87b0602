/*
 * Lists every file under the default document folder, including subfolders, newest first, and
 * opens a file when its row is tapped. onCreate wires the adapter and the click listener to the
 * files list once. onResume refills that same list on every visit, notifies the adapter, and shows
 * an empty-state page when nothing was found. The title bar's search text opens
 * FileManageSearchActivity.
 */
package com.quaralia.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.adapter.FileManageAdapter;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.mobileframenew.mshield.guangxi.databinding.WplFilemanageActivityBinding;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.frame.core.util.common.DocumentPathProvider;
import lib.frame.core.util.file.FileIntentHelper;

/** The file manager screen: the files of the document folder, newest first; the title bar's search opens the file search. */
public class FileManageActivity extends FrmBaseActivity {
    public WplFilemanageActivityBinding binding;
    /**
     * Refilled in place by onResume and indexed by position in the click listener, so it must hold
     * exactly what the adapter was last notified of.
     */
    private final List<File> files = new ArrayList<>();
    private FileManageAdapter adapter;

    public static void go(Context context) {
        context.startActivity(new Intent(context, FileManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WplFilemanageActivityBinding.inflate(getLayoutInflater());
        setLayout(binding.getRoot());
        setTitle("文件管理");
        getNbViewHolder().tvRight.setText(R.string.bzt_search);
        getNbViewHolder().tvRight.setOnClickListener(v -> FileManageSearchActivity.go(this, false, null, true, false, 1));
        adapter = new FileManageAdapter(this, null, files);
        // The tapped position is used directly as an index into files.
        adapter.setOnItemClickListener((a, view, position) -> FileIntentHelper.openFile(this, files.get(position)));
        RecyclerView list = findViewById(R.id.rv_file);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Lists the folder again each time the screen shows, as the search may have renamed or deleted files. */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that each resume does not add the same files a second time.
        files.clear();
        scan(new File(DocumentPathProvider.getDefaultPath()));
        // Comparing b against a sorts by last-modified time, newest first: a file changed at 2000
        // ms comes before one changed at 1000 ms.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        adapter.notifyDataSetChanged();
        // The empty-state page is chosen after the scan, so it also covers a document folder that
        // is missing or unreadable.
        if (files.isEmpty()) {
            pageControl.getStatusPage().showStatus(com.quaralia.epointhandwrite.R.mipmap.img_file_none_bg, getString(R.string.myfile_empty));
        } else {
            pageControl.getStatusPage().hide();
        }
    }

    /** The same files as the search finds: no .temp files, no .thumnail folders. */
    private void scan(File directory) {
        File[] children = directory.listFiles();
        // listFiles returns null when the path is not a readable directory; that folder then adds
        // nothing and the scan goes on with its siblings.
        if (children == null) {
            return;
        }
        for (File file : children) {
            // The .temp check ignores case because the name is lowercased first. A directory whose
            // absolute path contains .thumnail is not entered, so nothing beneath it is listed.
            if (file.isFile() && !file.getName().toLowerCase().endsWith(".temp")) {
                files.add(file);
            } else if (file.isDirectory() && !file.getAbsolutePath().contains(".thumnail")) {
                scan(file);
            }
        }
    }
}
