/*
 * Builds intents that open the trip home activity: a notification PendingIntent with a back stack
 * built from parent activities, and a plain intent for an explored destination.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.TaskStackBuilder;
import com.google.common.base.Preconditions;

public final class TripHomeIntents {
    private TripHomeIntents() {
    }

    /**
     * Delegates with a null destination, so no destination_id extra is added.
     */
    public static PendingIntent createNotificationPendingIntent(Context context, String str, String str2, String str3, int i, String str4, Uri uri) {
        return createNotificationPendingIntentWithDestination(
                context,
                str,
                str2,
                str3,
                i,
                str4,
                uri,
                null);
    }

    public static PendingIntent createNotificationPendingIntentWithDestination(
            Context context,
            String str,
            String str2,
            String str3,
            int i,
            String str4,
            Uri uri,
            String str5) {
        Intent putExtra = new Intent()
                .setComponent(new ComponentName(
                        context,
                        "com.google.android.apps.travel.onthego.activities.TripHomeActivity"))
                .putExtra("user_id", str)
                .putExtra("trip_id", str2)
                .putExtra("trip_name", str3)
                .putExtra("notification_source", i)
                .putExtra("notification_tag", str4);
        // destination_id is added only when given, so receivers see it as absent rather than null.
        if (str5 != null) {
            putExtra.putExtra("destination_id", str5);
        }
        // uri must be non-null. As data it takes part in intent matching, so notifications with
        // different URIs get separate PendingIntents, which extras alone would not do.
        putExtra.setData(Preconditions.checkNotNull(uri));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Places the activity's declared parents beneath it, so Back from a notification leads
        // into the app.
        stackBuilder.addNextIntentWithParentStack(putExtra);
        // Every call uses request code 0; the data URI is what keeps the PendingIntents apart.
        return stackBuilder.getPendingIntent(0, 134217728);

    }

    /**
     * The destination id must be non-null, and the intent always carries is_ephemeral set to true.
     */
    public static Intent createExploredDestinationIntent(Context context, String str) {
        return new Intent()
                .setComponent(new ComponentName(
                        context,
                        "com.google.android.apps.travel.onthego.activities.TripHomeActivity"))
                .putExtra("explored_destination_id", Preconditions.checkNotNull(str))
                .putExtra("is_ephemeral", true);
    }
}
