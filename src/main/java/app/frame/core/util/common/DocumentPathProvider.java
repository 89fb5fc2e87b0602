package app.frame.core.util.common;

import java.io.File;

import lib.frame.core.app.AppHolder;
import lib.frame.core.util.file.FileIntentHelper;

/** The folder where the pages' downloaded documents are kept, which "clear cache" empties. */
public class DocumentPathProvider {
    private static File dir() {
        return new File(AppHolder.getContext().getCacheDir(), "document");
    }

    /** The folder searched for documents when a screen names no other. */
    public static String getDefaultPath() {
        return dir().getAbsolutePath();
    }

    public static void clearCache() {
        FileIntentHelper.deleteFile(dir());
    }

    public static String getCacheSize() {
        return FileIntentHelper.formatFileSize(FileIntentHelper.getDirSize(dir()));
    }
}
