/*
 * Backs up the app's files directory into files.zip inside an app-private directory named after
 * the package, and restores it from there later. backupAppData deletes any old archive and calls
 * zip, which walks the folder tree through recursive addToZip calls and names each entry by its
 * absolute path. restoreAppData unzips that archive into dir/files under the same private
 * directory and merges the result into the files directory with copyDirectory. It then deletes the
 * archive and the extracted folder, and posts a MessageEvent both on the normal path and on
 * IOException. unzip depends on the absolute entry names from addToZip to rebuild relative paths.
 */
package app.cert.bridge;

import android.content.Context;

import lib.frame.core.event.MessageEvent;
import lib.frame.core.util.app.CertLog;
import lib.frame.core.util.file.FileIntentHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static and no state is kept between calls; backup and restore share only the
 * files.zip location that both derive from the package name.
 */
public class CompressUtil {
    /**
     *  拷贝文件夹
     * @param src 源文件夹
     * @param dest 目标文件夹
     * @throws IOException -
     */
    public static void copyDirectory(File src, File dest) throws IOException {
        // 列出 源 目录下的所有文件
        for (File file : src.listFiles()) {
            String fileName = file.getName();
            // temp is the entry at the same relative position under dest, so recursion keeps the
            // layout, e.g. src/a/b.txt goes to dest/a/b.txt.
            File temp = new File(dest, fileName);
            String srcPath = file.getAbsolutePath();
            if (file.isDirectory()) {
                // An existing folder is merged into rather than replaced.
                if (!temp.exists()) {
                    temp.mkdirs();
                }
                // 递归调用
                copyDirectory(file, temp);
            } else {
                String destPath = temp.getAbsolutePath();
                // 不覆盖已经存在的文件
                if (!temp.exists()) {
                    FileIntentHelper.copyFile(srcPath, destPath);
                }
            }
        }
    }

    /**
     * Expects the archive written by backupAppData; getDir creates the package-named directory if
     * it is missing, so the paths resolve even before any backup exists.
     */
    public static void restoreAppData(Context context) {
        String packageName = context.getPackageName();
        // 压缩包存放的目录
        String backupDir = context.getDir(packageName, Context.MODE_PRIVATE).getAbsolutePath();

        try {
            CertLog.info("certdev", "deCompressExtData:证书还原拉");

            File dataDir = context.getFilesDir();
            // 备份的压缩包
            File zipFile = new File(backupDir, "files.zip");
            // 文件解压的路径
            File unZipDir = new File(backupDir + "/dir/files");
            // 文件存在才解压
            if (zipFile.exists()) {
                // The extraction folder's last segment is "files", which unzip uses to strip the
                // absolute prefix from each entry name.
                unzip(zipFile.getAbsolutePath(), unZipDir.getAbsolutePath());
                // 完成解压后，执行拷贝流程
                copyDirectory(unZipDir, dataDir);
            }
            // 删除zip 源文件包
            FileIntentHelper.deleteFile(zipFile);
            // 删除解压的文件夹
            FileIntentHelper.deleteFile(unZipDir);
            // 发送事件
            EventBus.getDefault().post(new MessageEvent(2228224));
        } catch (IOException e) {
            e.printStackTrace();
            // 还原失败也发送事件, 调用方照常重新初始化
            EventBus.getDefault().post(new MessageEvent(2228224));
        }
    }



    /**
     * 备份自定义存储的数据
     *
     * @return 备份是否成功
     */
    public static boolean backupAppData(Context context) {
        // Any exception, including one thrown partway through zipping, is reported as false, and a
        // partial files.zip may remain.
        try {
            CertLog.info("certdev", "deCompressExtData:证书备份拉");
            // 源文件夹
            File srcFile = context.getFilesDir();
            // 包名
            String packageName = context.getPackageName();
            // 备份的目标文件夹 (应用私有, 其他应用读不到)
            File backupDir = context.getDir(packageName, Context.MODE_PRIVATE);
            String backupPath = backupDir.getAbsolutePath();
            if (!backupDir.exists()) {
                backupDir.mkdirs();
            }
            // 备份生成的压缩包
            File zipFile = new File(backupPath, "files.zip");
            // 删除旧的压缩包
            FileIntentHelper.deleteFile(zipFile);
            // 执行压缩
            zip(srcFile.getAbsolutePath(), zipFile.getAbsolutePath());
            // true only means zip returned without throwing; the archive content is not checked.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * 解压方法
     *
     * @param zipFilePath    压缩文件路径
     * @param unzipFilePath  解压到文件夹
     * @throws IOException 解压失败会抛出的异常
     */
    public static void unzip(String zipFilePath, String unzipFilePath) throws IOException {
        CertLog.debug("CompressUtil", "开始解压的文件： " + zipFilePath + "\n解压的目标路径：" + unzipFilePath);
        // This folder's name must equal the name of the folder that was zipped, because unzip
        // searches each entry name for it.
        File unzipFileDir = new File(unzipFilePath);
        if (!unzipFileDir.exists()) {
            unzipFileDir.mkdirs();
        }
        // Closing the ZipInputStream at the end of the try block also closes this stream.
        InputStream inputStream = new FileInputStream(zipFilePath);
        try (ZipInputStream zipInputStream = new ZipInputStream(inputStream)) {
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            // 缓冲区
            byte[] buffer = new byte[1024 * 1024];
            while (zipEntry != null) {
                CertLog.debug("CompressUtil", "解压文件 入口 1： " + zipEntry);
                // Directory entries are skipped; folders are created on demand from each file's
                // parent below, so empty folders in the archive are not restored.
                if (!zipEntry.isDirectory()) {
                    String fileName = zipEntry.getName();
                    CertLog.debug("CompressUtil", "解压文件 原来 文件的位置： " + fileName);
                    // 条目名是被压缩文件夹的绝对路径 (见 addToZip): 取与解压文件夹同名的那一级之下的相对路径, 保留子文件夹
                    String folder = "/" + unzipFileDir.getName() + "/";
                    // With target folder "files" and entry "/x/files/sub/a.txt", folder is
                    // "/files/" and the first match leaves "sub/a.txt", so subfolders survive.
                    fileName = fileName.substring(fileName.indexOf(folder) + folder.length());
                    CertLog.debug("CompressUtil", "解压文件 的名字： " + fileName);

                    File file = new File(unzipFileDir, fileName);
                    // Canonical paths resolve ".." segments and links; any entry that does not
                    // land strictly inside the target folder stops the whole extraction with
                    // IOException, and files written before it stay.
                    if (!file.getCanonicalPath().startsWith(unzipFileDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("解压路径不在目标文件夹内： " + zipEntry.getName());
                    }
                    file.getParentFile().mkdirs();
                    // If the file already exists, createNewFile does nothing and the stream below
                    // truncates it.
                    file.createNewFile();
                    // 写入文件
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        int len;
                        // read returns -1 at the end of the current entry, so this loop copies
                        // exactly one entry.
                        while ((len = zipInputStream.read(buffer)) > 0) {
                            fileOutputStream.write(buffer, 0, len);
                        }
                    }
                }
                zipEntry = zipInputStream.getNextEntry();
                CertLog.debug("CompressUtil", "解压文件 入口 2： " + zipEntry);
            }
        }
        CertLog.debug("CompressUtil", "解压完成");
    }


    /**
     * 压缩文件
     *
     * @param folderString 需要压缩的文件夹路径
     * @param fileString   需要压缩的文件名
     * @param zipOutSteam  压缩到的 Zip
     */
    public static void addToZip(String folderString,
                                String fileString, ZipOutputStream zipOutSteam) throws Exception {
        CertLog.debug("CompressUtil", "folderString:" + folderString + "\nfileString:" + fileString + "\n==========================");
        if (zipOutSteam == null) {
            return;
        }
        // 过滤隐形文件
        if (".protected".equalsIgnoreCase(fileString)) {
            return;
        }

        // folderString must end with a separator; zip passes the parent plus a separator, and each
        // recursive call appends "/".
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            // Zip 的 压缩实体
            ZipEntry zipEntry = new ZipEntry(file.getAbsolutePath());
            try (FileInputStream inputStream = new FileInputStream(file)) {
                zipOutSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutSteam.write(buffer, 0, len);
                }
            }
            zipOutSteam.closeEntry();
        } else {

            String fileList[] = file.list();
            if (fileList.length <= 0) {
                // An empty folder still gets an entry ending in a separator, so it appears in the
                // archive even though unzip skips it.
                ZipEntry zipEntry = new ZipEntry(file.getAbsolutePath() + File.separator);
                zipOutSteam.putNextEntry(zipEntry);
                zipOutSteam.closeEntry();
            }
            //如果是文件夹的话需要遍历文件夹
            for (String aFileList : fileList) {
                // Children are visited in the order file.list returns them, one entry each.
                addToZip(folderString + fileString + "/", aFileList, zipOutSteam);
            }
        }
    }

    /**
     * 压缩文件
     */
    public static void zip(String folderString, String zipFileString) throws Exception {
        // Opening the output stream creates zipFileString or truncates an existing file.
        try (ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipFileString))) {
            File folder = new File(folderString);
            CertLog.debug("CompressUtil", "---->" + folder.getParent() + "===" + folder.getAbsolutePath());
            // Splitting the path into parent plus name lets addToZip rebuild the full path of each
            // file.
            addToZip(folder.getParent() + File.separator, folder.getName(), outZip);
            outZip.finish();
        }
    }
}
