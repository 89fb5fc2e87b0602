package lib.frame.core.config;

/** The settings key under which the id of the push notification channel is kept. */
public class NotificationChannels {
    public static String getChannelId() {
        return "notification_channel_id";
    }
}
