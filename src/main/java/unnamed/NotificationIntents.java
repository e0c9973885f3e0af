package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * Builds the intent the notification service receives when a notification is dismissed.
 */
public final class NotificationIntents {
    /**
     * A null tripId or name leaves that extra out entirely, as sunset notifications do.
     */
    public static PendingIntent buildCancelIntent(Context context, String userId, String tripId, String name, int source) {
        Intent intent = new Intent()
                .setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.libs.notifications.NotificationService"))
                .setAction("action.PROCESS_NOTIFICATION_CANCEL")
                .putExtra("user_id", userId)
                .putExtra("notification_source", source);
        if (tripId != null) {
            intent.putExtra("trip_id", tripId);
        }
        if (name != null) {
            intent.putExtra("trip_name", name);
        }
        // Each notification (user, trip, source) has its own request code, so FLAG_UPDATE_CURRENT
        // does not hand one notification's extras to another's dismissal.
        return PendingIntent.getService(context, Objects.hash(userId, tripId, source), intent, 1207959552);
    }
}
