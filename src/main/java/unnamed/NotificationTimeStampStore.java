/*
 * Reads notification timestamps from the per-account preference files of AccountPreferencesStore,
 * keyed by notification ID and tag.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class NotificationTimeStampStore extends AccountPreferencesStore {
    public NotificationTimeStampStore(
            Context context, UserManager accountProvider) {
        super(context, accountProvider);
    }

    public static String buildTimeStampKey(
            int notificationId, String tag) {
        // Locale.US keeps the number in ASCII digits; ID 7 with tag "x" gives
        // "notification_time_stamp_7_x", and a null tag becomes "null".
        return String.format(Locale.US, "notification_time_stamp_%d_%s", Integer.valueOf(notificationId), tag);
    }

    /** Returns the stored timestamp of the given notification. */
    public final long getTimeStamp(NotificationInfo ntf) {
        String accountId = ntf.getUserId();
        int notificationId = ntf.getNotificationId();
        String notificationTag = ntf.getNotificationTag();
        // Looked up in the file of the notification's user; 0 when no timestamp was stored.
        long timeStamp =
                getPreferences(accountId)
                        .getLong(buildTimeStampKey(notificationId, notificationTag), 0);
        String.format(Locale.US, "Get notification ts for %d tag: %s, ts: %d",
                Integer.valueOf(notificationId), notificationTag, Long.valueOf(timeStamp));
        return timeStamp;
    }

}
