package lib.frame.core.util.system;

import android.content.Context;

import lib.frame.core.util.ui.NotificationHelper;

/** NotificationHelper under the name the main screen uses; the subtitle is the notification's text. */
public class NotificationBuilder extends NotificationHelper {
    public NotificationBuilder(Context context) {
        super(context);
    }

    public void setSubtitle(String subtitle) {
        setContent(subtitle);
    }
}
