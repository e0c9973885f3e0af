/*
 * Builds a trip warning notification with the platform warning icon, the trip label in the title
 * and the given title as body text. Its identity comes from a WarningKey wrapping this object,
 * tagged by trip name. The tap intent carries the open-trip URI with source 105. No delete intent
 * is set, and getEventLog returns null.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

public final class WarningNotification implements NotificationPayload {

  public final Context context;
  public final String userId;
  public final String title;
  public final TripMessage trip;
  public final String tag;

  public WarningNotification(Context context, String userId, String title, TripMessage trip) {
    this.context = context;
    this.userId = userId;
    this.title = title;
    this.trip = trip;
    // The tag is the trip name, the same value that the tap intent and WarningKey use.
    this.tag = trip.name;
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return new WarningKey(this);
  }

  @Override
  public Notification getNotification() {
    String summary = context.getString(StringRes.tripWarningTitle, trip.label);

    NotificationCompat.Builder notificationBuilder =
        NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(summary)
            .setContentText(title)
            .setAutoCancel(true);

    notificationBuilder.setContentIntent(TripHomeIntents.createNotificationPendingIntent(
            context, userId, trip.name, trip.label, 105, tag,
            DeepLinkParser.buildOpenTripUri(trip.name)));

    return notificationBuilder.build();
  }

  @Override
  public Details getEventLog() {
    return null;
  }
}
