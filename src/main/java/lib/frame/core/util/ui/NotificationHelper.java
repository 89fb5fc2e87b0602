/*
 * Collects a title, a text and an optional target screen through setters, then show posts one
 * auto-cancelling notification under a caller-chosen id and channel. The setters must come before
 * show, which reads the fields at that moment.
 */
package lib.frame.core.util.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quaralia.mobileframenew.mshield.guangxi.R;

/** Builds and shows one notification: title, text and the screen it opens. */
public class NotificationHelper {
    private final Context context;
    private String title;
    private String content;
    /**
     * Null means tapping the notification opens no screen.
     */
    private Intent intent;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void show(int id, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 (API 26); creating a channel id that already exists adds
        // no second channel, so show creates it each time, named after the app.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.contacts_nav_btn_back)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (intent != null) {
            // The id is also the PendingIntent's request code, so notifications with different ids
            // keep separate intents; FLAG_IMMUTABLE is required when targeting Android 12 and
            // later.
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, builder.build());
    }
}
