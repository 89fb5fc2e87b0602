/*
 * Writes the given log lines into a single zip entry in the app cache and posts the zip through
 * BztApiCall.upLoadLog. On a successful HTTP answer it deletes the stored log rows up to the
 * newest timestamp it sent. Each line must start with a numeric timestamp followed by a tab. Once
 * the zip is written, it is deleted after the upload attempt whatever the outcome.
 */
package lib.sdk.core.base.util.upload;

import com.quaralia.app.project.restapi.BztApiCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.softkey.sdk.core.util.DebugLog;
import lib.frame.core.app.AppHolder;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;

/**
 * Uploads the SDK's log lines to the server (common/uploadlog) as one zipped file; the lines are
 * dropped from the log once the server has them.
 */
public class LogUploader {
    public static boolean upload(List<?> lines) {
        File zip = new File(AppHolder.getContext().getCacheDir(), "mkeylog.zip");
        // Holds the largest leading timestamp seen. For example, lines starting "120\t" and "95\t"
        // give 120, so only rows up to what the server received are deleted.
        long lastTime = 0;
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("mkey.log"));
            for (Object line : lines) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                // The text before the first tab must parse as a long, or parseLong throws out of
                // this method.
                lastTime = Math.max(lastTime, Long.parseLong(String.valueOf(line).split("\t", 2)[0]));
            }
            out.closeEntry();
        } catch (IOException e) {
            return false;
        }
        try {
            Call<ResponseBody> call = BztApiCall.upLoadLog(zip);
            // A null call from upLoadLog counts as a failure and leaves the log rows in place.
            Response<ResponseBody> response = call == null ? null : call.execute();
            if (response != null && response.isSuccessful()) {
                ConfigRegistry.getDatabaseProvider().getLogDao().deleteUpTo(lastTime);
                return true;
            }
        } catch (IOException e) {
            DebugLog.log("LogUploader", e.toString());
        } finally {
            // Runs on success and failure alike, so the zip does not stay in the cache.
            zip.delete();
        }
        return false;
    }
}
