/*
 * Searches files under one or more root folders for names containing the typed keyword, and lets
 * the user pick, open, send, delete or rename a match. Each search hands a recursive scan and a
 * sort by modification time to AsyncTaskRunner. Its callback swaps the new results into
 * searchResults, which the adapter displays, and into allFiles, which rename uses to avoid name
 * clashes. A tap on an item either returns the chosen path to the caller or opens the file, and a
 * long press offers a four-option menu. The roots, the selection mode and the sort direction come
 * from the intent extras written by go.
 */
package com.quaralia.app.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.adapter.FileManageAdapter;
import com.quaralia.epointhandwrite.R;
import com.quaralia.ui.component.search.CommonSearchActivity;

import lib.frame.core.util.callback.TaskCallback;
import lib.frame.core.util.file.FileIntentHelper;
import app.frame.core.util.common.DocumentPathProvider;
import lib.frame.core.util.task.AsyncTaskRunner;
import lib.frame.ui.widget.dialog.DialogUtil;
import com.platform.ui.widget.recycler.OnItemClickListener;
import lib.frame.ui.widget.listener.OnItemClickListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 文件管理的搜索Activity
 */
public class FileManageSearchActivity extends CommonSearchActivity implements OnItemClickListener2, OnItemClickListener {

    /**
     * 文件管理的适配器
     */
    private FileManageAdapter fileAdapter;
    /**
     * 判断是否为选择模式
     */
    private boolean isSelectMode = false;
    /**
     * Root folders to scan; onCreate falls back to a single default document path when the caller
     * passed none.
     */
    private String[] paths;
    /**
     * Sorted matches for the current keyword, and the very list object the adapter renders, so it
     * is only cleared and refilled, never reassigned.
     */
    private final List<File> searchResults = new ArrayList<>();
    /**
     * Every non-.temp file seen in the last scan, matching or not; makeUniqueName checks new names
     * against it.
     */
    private final List<File> allFiles = new ArrayList<>();
    /**
     * true sorts newest first, false oldest first.
     */
    private boolean isDescOrder = true;

    /**
     * Starts the search for a result. The extras isSelect, path and isDesc written here are the
     * keys onCreate reads back, so both sides must change together. In select mode the picked
     * file's absolute path comes back under resultData with RESULT_OK.
     */
    public static void go(Activity activity, boolean isSelectMode, String[] path, boolean isDescOrder, boolean userface, int requestCode) {
        Intent intent = CommonSearchActivity.getSearchIntent("downloadfile", userface);
        intent.setClass(activity, FileManageSearchActivity.class);
        intent.putExtra("isSelect", isSelectMode);
        intent.putExtra("path", path);
        intent.putExtra("isDesc", isDescOrder);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to browse mode and newest first.
        isSelectMode = getIntent().getBooleanExtra("isSelect", false);
        paths = getIntent().getStringArrayExtra("path");
        isDescOrder = getIntent().getBooleanExtra("isDesc", true);
        if (paths == null) {
            paths = new String[]{DocumentPathProvider.getDefaultPath()};
        }
        //初始化recycleview的相关操作
        fileAdapter = new FileManageAdapter(this, null, searchResults);
        // The activity registers itself for both tap and long-press callbacks; the positions it
        // receives index searchResults.
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemLongClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(fileAdapter);
    }

    @Override
    public void onNbSearch(String keywords) {
        // Each new keyword starts a fresh scan of every root rather than filtering the previous
        // results.
        super.onNbSearch(keywords);
        loadFiles();
    }

    /**
     * Roots are scanned one after another into the same lists; with nested roots, a file is
     * reached and added once for each root that contains it.
     */
    private void scanFiles(List<File> found, List<File> all) {
        for (String path : paths) {
            scanDirectory(new File(path), found, all);
        }
    }

    /**
     * Depth-first walk; a missing folder, or one whose listFiles returns null, is skipped without
     * any message.
     */
    private void scanDirectory(File directory, List<File> found, List<File> all) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName().toLowerCase();
                    // Because fileName is lower-cased, a.TEMP is excluded as well as a.temp.
                    // Anything failing this test goes to the else branch: folders are entered
                    // unless their path contains .thumnail, and a .temp file lands there too, but
                    // listFiles returns null for it, so that call adds nothing.
                    if (file.isFile() && !fileName.endsWith(".temp")) {
                        // 文件处理
                        all.add(file);
                        // Name and keyword are both lower-cased, so the match ignores case.
                        if (fileName.contains(searchKeyword.toLowerCase())) {
                            // 如果文件名包含搜索关键字，添加到搜索结果列表
                            found.add(file);
                        }
                    } else if (!file.getAbsolutePath().contains(".thumnail")) {
                        // 递归扫描子目录
                        scanDirectory(new File(file.getAbsolutePath()), found, all);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The keyword is logged on every tap, before choosing between returning the file and
        // opening it.
        searchLogger.log(searchKeyword);
        if (isSelectMode) {
            Intent intent = new Intent();
            // position comes from the adapter built on searchResults, so it indexes the list the
            // user sees.
            intent.putExtra("resultData", searchResults.get(position).getAbsolutePath());
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            FileIntentHelper.openFile(pageControl.getActivity(), searchResults.get(position));
        }
    }

    private AsyncTaskRunner asyncTaskRunner;

    private void loadFiles() {
        if (asyncTaskRunner == null) {
            asyncTaskRunner = new AsyncTaskRunner();
        }
        // Each scan fills its own lists, which replace the shown ones only when its result is
        // delivered, so a scan queued for an earlier keyword adds nothing twice.
        final List<File> found = new ArrayList<>(), all = new ArrayList<>();
        // The sort runs inside the Callable together with the scan, leaving onSuccess only to copy
        // the ready lists.
        asyncTaskRunner.execute(new Callable() {
            @Override
            public Object call() {
                scanFiles(found, all);
                //排序
                Collections.sort(found, new Comparator<File>() {
                    @Override
                    public int compare(File fa, File fb) {
                        // The difference is kept as a long rather than cast, and only its sign is
                        // returned.
                        long diff;
                        if (isDescOrder) {
                            // Example: fa modified at 1000 and fb at 5000 gives diff 4000 when
                            // descending, so compare returns 1 and fb, the newer file, sorts
                            // first.
                            diff = fb.lastModified() - fa.lastModified();
                        } else {
                            diff = fa.lastModified() - fb.lastModified();
                        }
                        // Casting a long millisecond difference to int could wrap and flip its
                        // sign; collapsing it to -1, 0 or 1 keeps the order right for any gap.
                        return diff == 0L ? 0 : (diff > 0L ? 1 : -1);
                    }
                });
                return null;
            }
        }, new TaskCallback() {
            @Override
            public void onSuccess(Object retcode) {
                //列表更新
                searchResults.clear();
                searchResults.addAll(found);
                allFiles.clear();
                allFiles.addAll(all);
                fileAdapter.notifyDataSetChanged();
                // An empty result shows the no-result status page over the list; otherwise any
                // earlier status page is hidden.
                if (searchResults.isEmpty()) {
                    pageControl.getStatusPage().showStatus(R.mipmap.img_file_none_bg,
                            getString(com.quaralia.baidumap.R.string.search_no_result));
                } else {
                    pageControl.getStatusPage().hide();
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }


    @Override
    public void onItemLongClick(RecyclerView.Adapter adapter, View itemView, final int position) {
        // position is captured final, so the menu and rename callbacks act on the long-pressed
        // item, re-read from searchResults at the moment of use.
        DialogUtil.showListDialog(pageControl.getContext(), "", true,
                new String[]{getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_open),
                        getString(com.quaralia.baidumap.R.string.send), getString(com.quaralia.baidumap.R.string.delete),
                        getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_rename)},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The keyword is also logged whenever a menu option is picked.
                        searchLogger.log(searchKeyword);
                        // which is the index into the option array above: 0 opens, 1 sends, 2
                        // deletes, 3 renames.
                        if (which == 0) {
                            FileIntentHelper.openFile(pageControl.getActivity(), searchResults.get(position));
                        } else if (which == 1) {
                            FileIntentHelper.sendFile(pageControl.getContext(), searchResults.get(position));
                        } else if (which == 2) {
                            // The row is removed only after the file itself is deleted; a failed
                            // delete leaves both the file and the row and shows a toast.
                            if (searchResults.get(position).delete()) {
                                searchResults.remove(position);
                                adapter.notifyDataSetChanged();
                                if (searchResults.isEmpty()) {
                                    pageControl.getStatusPage().showStatus(R.mipmap.img_file_none_bg,
                                            getString(com.quaralia.baidumap.R.string.search_no_result));
                                }
                            } else {
                                toast(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_delete_fail));
                            }
                        } else if (which == 3) {
                            final String fileName = searchResults.get(position).getName();
                            final AlertDialog dialog = new AlertDialog.Builder(getContext(),
                                    com.quaralia.baidumap.R.style.epoint_dialog).create();
                            View contentDialog = View.inflate(getContext(), com.quaralia.baidumap.R.layout.frm_edit_dialog, null);
                            dialog.setView(contentDialog, 0, 0, 0, 0);
                            final EditText text = contentDialog.findViewById(com.quaralia.baidumap.R.id.im_dialog_et);
                            text.setHint(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_input_name));
                            text.setInputType(InputType.TYPE_CLASS_TEXT);
                            // The edit box shows the name without its extension; the part from the
                            // last dot (none when the name has no dot) is added back when saving.
                            final int dot = fileName.lastIndexOf(".") < 0 ? fileName.length() : fileName.lastIndexOf(".");
                            // Example: report.v2.pdf gives dot 9, name report.v2 and extension
                            // .pdf; README gives dot 6, name README and an empty extension.
                            final String name = fileName.substring(0, dot);
                            // Caps a typed name at 2000 characters.
                            text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
                            text.setText(name);
                            // Puts the cursor after the pre-filled name.
                            text.setSelection(name.length());
                            ((TextView) contentDialog.findViewById(com.quaralia.baidumap.R.id.tv_title))
                                    .setText(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_rename));
                            contentDialog.findViewById(com.quaralia.baidumap.R.id.tv_message).setVisibility(View.GONE);
                            final Button btn_positive = contentDialog.findViewById(com.quaralia.baidumap.R.id.btn_positive);
                            Button btn_negative = contentDialog.findViewById(com.quaralia.baidumap.R.id.btn_negative);
                            btn_positive.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    String etName = text.getText().toString();
                                    // An empty name keeps the dialog open with a toast; the return
                                    // skips both the rename and the dismiss.
                                    if (TextUtils.isEmpty(etName)) {
                                        toast(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_name_no_null));
                                        return;
                                    }

                                    // makeUniqueName re-appends the original extension and adds a
                                    // (n) suffix when the same folder, as of the last scan,
                                    // already holds that name.
                                    etName = makeUniqueName(searchResults.get(position).getParent(), etName,
                                            fileName.substring(dot));
                                    File toFile = new File(searchResults.get(position).getParent(), etName);
                                    // After a successful rename both lists are emptied and a new
                                    // scan is queued. The immediate notify shows an empty list
                                    // until that scan's onSuccess refills it. A failed rename
                                    // keeps the lists and only shows a toast, and the dialog is
                                    // dismissed in both cases.
                                    if (searchResults.get(position).renameTo(toFile)) {
                                        allFiles.clear();
                                        searchResults.clear();
                                        loadFiles();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        toast(getString(com.quaralia.mobileframenew.mshield.guangxi.R.string.myfile_rename_fail));
                                    }
                                    dialog.dismiss();
                                }
                            });

                            btn_negative.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Returns name plus extendName, adjusted until no file from the last scan in parent uses it.
     * Each pass over allFiles changes name on a clash, and any clash triggers another full pass,
     * so a result is returned only after a pass finds none.
     */
    private String makeUniqueName(String parent, String name, String extendName) {
        boolean nameExist = false;
        // Starts again at 1 on each recursive pass.
        int repeatCount = 1;
        for (File file : allFiles) {
            if (TextUtils.equals(parent, file.getParent())
                    && TextUtils.equals(name + extendName, file.getName())) {
                nameExist = true;
                // Example: allFiles holds a.txt then a(1).txt in the same folder, and name is a.
                // a.txt clashes and a has no parentheses, so name becomes a(1). a(1).txt then
                // clashes, and its last group (1) equals the expected (1), so name becomes a(2).
                // The next pass finds no clash and returns a(2).txt.
                if (name.contains("(") && name.contains(")")) {
                    String repeat = "(" + repeatCount + ")";
                    String repeatReal = name.substring(name.lastIndexOf("("));
                    // When the last parenthesized group differs from the current count, as with
                    // x(3) against (1), a new group is appended, giving x(3)(1).
                    if (TextUtils.equals(repeat, repeatReal)) {
                        //已存在 数目 +1
                        name = name.substring(0, name.lastIndexOf("(")) + "(" + (++repeatCount) + ")";
                    } else {
                        //新添加的
                        name = name + "(" + repeatCount + ")";
                    }
                } else {
                    //直接拼接上
                    name = name + "(" + repeatCount + ")";
                }
            }

        }
        if (nameExist) {
            //递归检查
            return makeUniqueName(parent, name, extendName);
        }
        return name + extendName;
    }


}
