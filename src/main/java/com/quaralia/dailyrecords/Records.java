package com.quaralia.dailyrecords;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.frame.core.app.AppHolder;

/**
 * The daily log: lines are kept in memory and written by flush() to one file a day in the log
 * folder (Documents/ccitLogs, which the fix tool uploads); only the newest maxFile days stay.
 */
public class Records {
    private static RecordsConfig config = new RecordsConfig.Builder().build();
    private static final List<String> pending = new ArrayList<>();

    public static void init(RecordsConfig recordsConfig) {
        config = recordsConfig;
    }

    public static synchronized void log(String tag, String message) {
        pending.add(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + " " + tag + ": " + message);
    }

    public static File getDirectory() {
        return new File(AppHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "ccitLogs");
    }

    public static synchronized void flush() {
        File dir = getDirectory();
        if (!pending.isEmpty() && (dir.isDirectory() || dir.mkdirs())) {
            File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".log");
            try (FileWriter writer = new FileWriter(file, true)) {
                for (String line : pending) {
                    writer.write(line + "\n");
                }
                pending.clear();
            } catch (IOException ignored) {
                // The lines stay for the next flush.
            }
        }
        File[] files = dir.listFiles();
        if (files != null && files.length > config.maxFile) {
            Arrays.sort(files);
            for (int i = 0; i < files.length - config.maxFile; i++) {
                files[i].delete();
            }
        }
    }
}
