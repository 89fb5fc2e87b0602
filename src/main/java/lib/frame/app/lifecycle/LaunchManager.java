package lib.frame.app.lifecycle;

import android.content.Intent;

import lib.frame.core.app.AppHolder;

/**
 * What runs once the app has started: the timed upload of the certificate SDK's logs. The SDK's
 * registry (its database with the log table) is bound first, as the service's first run reads it at once.
 */
public class LaunchManager {
    private static final LaunchManager INSTANCE = new LaunchManager();

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        app.core.config.ConfigRegistry.getInstance().init();
        AppHolder.getContext().startService(new Intent().setClassName(AppHolder.getContext(),
                "com.renlelio.mkey.sof.utils.log.LogTimeUploadService"));
    }
}
