package lib.frame.core.util.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/** File helpers: copy, delete a file or a whole folder, and a folder's size. */
public class FileIntentHelper {
    public static void copyFile(String src, String dest) throws IOException {
        File to = new File(dest);
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        Files.copy(new File(src).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteRecursively(File file) {
        return deleteFile(file);
    }

    /** The bytes of the file, or of all files under the folder; 0 when absent. */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getDirSize(child);
        }
        return size;
    }

    /** "0B", "512B", "1.50KB", "2.00MB", "1.00GB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[i]);
    }
}
