/*
 * Provides a repair-tools screen whose one action packs the app's log folder into a zip archive
 * and uploads it. A tap on the upload row opens UploadLogDialog. Confirming starts a worker thread
 * that shows the loading indicator through loadingHandler, builds the archive with zipDirectory
 * and addToZip, then queues the upload through BztApiCall. The archive's location is held in the
 * static zipFile, set by zipDirectory and read through getZipFile, so zipping must finish before
 * the upload reads it. A successful or failed call deletes the archive and hides the indicator,
 * while a non-success response only hides it.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quaralia.app.project.restapi.BztApiCall;
import com.quaralia.mobileframenew.mshield.guangxi.R;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import lib.frame.app.tools.dialog.UploadLogDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/activity/fixtoolsactvivity")
public class FixToolsActivity extends FrmBaseActivity {

    RelativeLayout uploadLogLayout;

    //日志压缩包
    private static  File zipFile;

    public static File getZipFile() {
        return zipFile;
    }

    //两个文件路径
    private static File logDir;

    /**
     * Both folders are set in onCreate. The archive goes into documentsDir, the parent of logDir,
     * so it sits outside the folder being zipped and is never packed into itself.
     */
    private static File documentsDir;

    //弹窗
    private UploadLogDialog uploadLogDialog;


    //handler
    private Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001 shows and 1002 hides the loading indicator; the worker thread and the upload
            // callbacks post these codes. Built in a field initializer without an explicit looper,
            // the handler uses the looper of the thread that constructs the activity.
            switch (msg.what) {
                case 1001:
                    //显示
                    showLoading();
                    break;
                case 1002:
                    //隐藏
                    hideLoading();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_fixtools_activity);
        setTitle(R.string.fixtools_title);
        // ccitLogs under the app-specific external documents folder is the folder that gets
        // archived.
        logDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath() + "/ccitLogs");
        documentsDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath());
        uploadLogLayout = findViewById(R.id.rl_uploadLog);
        uploadLogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, and its listener is attached after show.
                uploadLogDialog = new UploadLogDialog(FixToolsActivity.this, R.style.UploadLogDialog);
                uploadLogDialog.show();
                uploadLogDialog.setListener(new UploadLogDialog.UploadLogDialogListener() {
                    @Override
                    public void onCancel() {
                        //拿到窗口取消
                        uploadLogDialog.dismiss();
                    }

                    @Override
                    public void onUpload() {
                        //拿到窗口上传

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                uploadLogDialog.dismiss();
                                //显示进度框
                                Message message = loadingHandler.obtainMessage();
                                // Code 1001 asks the handler to show the loading indicator before
                                // the zip work starts.
                                message.what = 1001;
                                loadingHandler.sendMessage(message);
                                //执行方法 先压缩后上传
                                try {
                                    // Packs the contents of logDir into documentsDir/CYTar.zip;
                                    // any failure arrives as a RuntimeException, since
                                    // zipDirectory wraps every exception in one.
                                    zipDirectory(logDir.getPath(), documentsDir.getPath(), "CYTar.zip");
                                } catch (RuntimeException e) {
                                    // No log folder yet, or a log that cannot be read: nothing is sent.
                                    loadingHandler.sendEmptyMessage(1002);
                                    // The toast is posted to the UI thread because this code runs
                                    // on the worker thread; the return skips the upload.
                                    runOnUiThread(() -> Toast.makeText(FixToolsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                                    return;
                                }

                                // getZipFile returns the archive zipDirectory just assigned; the
                                // request is queued and its outcome arrives in one of the two
                                // methods below.
                                BztApiCall.upLoadLog(getZipFile()).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        String result = null;
                                        // Only a successful response reads the body, deletes the
                                        // archive and shows the success toast. Any other status
                                        // only hides the indicator, so the archive stays until the
                                        // next run, whose FileOutputStream overwrites it.
                                        if(response.isSuccessful()){
                                            try {
                                                result = response.body().string();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            // On a plain file deleteRecursively skips its loop and
                                            // just deletes it.
                                            if (getZipFile().exists()) {
                                                //删除文件
                                                deleteRecursively(getZipFile());
                                            }
                                            //隐藏进度框
                                            Message message = loadingHandler.obtainMessage();
                                            message.what = 1002;
                                            loadingHandler.sendMessage(message);
                                            //弹窗告诉结果
                                            Toast.makeText(FixToolsActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                                        } else {
                                            //隐藏进度框
                                            Message hideMessage = loadingHandler.obtainMessage();
                                            hideMessage.what = 1002;
                                            loadingHandler.sendMessage(hideMessage);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // A call that fails outright shows the exception's
                                        // message, then removes the archive and hides the
                                        // indicator, as the success path does.
                                        Toast.makeText(FixToolsActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                                        if (getZipFile().exists()) {
                                            //删除文件
                                            deleteRecursively(getZipFile());
                                        }
                                        //隐藏进度框
                                        Message hideMessage = loadingHandler.obtainMessage();
                                        hideMessage.what = 1002;
                                        loadingHandler.sendMessage(hideMessage);
                                    }
                                });
                            }
                        });
                        thread.start();
                    }
                });
            }
        });
    }


    /**
     * 压缩类
     *
     * @param fileDir      待压缩的目录路径
     * @param patchStr     压缩后的zip文件路径
     * @param patchZipName 压缩后的zip文件名称
     */
    public static void zipDirectory(String fileDir, String patchStr, String patchZipName) {

        File fileDirFile = new File(fileDir);

        //新建存放xxzip.zip的文件夹
        File patchFile = new File(patchStr);
        // mkdirs also creates missing parents; a folder that cannot be made shows up as a failure
        // when FileOutputStream opens the archive.
        if (!patchFile.exists()) {
            patchFile.mkdirs();
        }

        //新建xxxLog.zip这个压缩包
        zipFile = new File(patchFile + File.separator + patchZipName);

        //将xxxlog文件夹压缩成xxxlog.zip保存在指定文件夹
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // An empty prefix makes entry names relative to fileDir without its own name:
            // ccitLogs/a.log becomes a.log and ccitLogs/sub/b.log becomes sub/b.log. The
            // try-with-resources closes the stream, finishing the archive, on success and on
            // failure alike.
            addToZip(fileDirFile, "", zipOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including the RuntimeException thrown by addToZip, is rethrown as a
            // RuntimeException with the original message and the original exception's cause, which
            // is what the upload thread catches.
            throw new RuntimeException(e.getMessage(), e.getCause());
        }

    }

    /**
     * 直接删除源目录以及该目录下的所有内容。
     * 如果删除失败返回false
     */
    public static boolean deleteRecursively(File directory) {
        // Depth-first: children are deleted first, and the first child that cannot be deleted
        // stops the walk and returns false, leaving the rest in place. A plain file skips the loop
        // and is deleted directly.
        if (directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(directory, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return directory.delete();
    }

    private static void addToZip(File source, String entryPrefix, ZipOutputStream zipOutputStream) {
        // Folders only recurse, so an empty folder adds no entry to the archive.
        if (source.isDirectory()) {
            File[] files = source.listFiles();
            for (File file : files) {
                // A subfolder passes its name plus a slash as the new prefix; a file keeps the
                // current prefix, because its own name is appended when its entry is created.
                addToZip(file, file.isDirectory() ? entryPrefix + file.getName() + "/" : entryPrefix, zipOutputStream);
            }
        } else {
            try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(source))) {
                //写入内容zip文件
                ZipEntry zipEntry = new ZipEntry(entryPrefix + source.getName());
                // putNextEntry closes any entry still open, so each file's bytes go into their own
                // entry.
                zipOutputStream.putNextEntry(zipEntry);

                byte[] bufs = new byte[1024 * 10];
                // Copies in chunks of up to 10240 bytes until read returns -1 at end of file.
                for (int read = 0; (read = inputStream.read(bufs, 0, 1024 * 10)) != -1; ) {
                    zipOutputStream.write(bufs, 0, read);
                    zipOutputStream.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The wrapper keeps the message, which the upload thread later shows in its toast.
                throw new RuntimeException(e.getMessage(), e.getCause());
            }
        }
    }
}
