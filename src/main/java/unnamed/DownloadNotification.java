/*
 * Shows the upcoming-trip notification for an UpcomingTripKey, titled with the trip label and
 * carrying a Download action. The tap and the action both use pending intents from
 * buildDownloadIntent, built from the trip's open-trip URI with source 102. Dismissal fires the
 * shared cancel intent with the same source. getEventLog describes the display as an upcoming-trip
 * event.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

public final class DownloadNotification implements NotificationPayload {

  public final Context context;
  public final UpcomingTripKey notification;

  public DownloadNotification(Context context, UpcomingTripKey notification) {
    this.context = context;
    this.notification = notification;
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return notification;
  }

  @Override
  public Notification getNotification() {
    // The same upcomingTripText string is fetched again for the expanded big text, so the
    // collapsed and expanded views read alike.
    String bigContent = context.getString(StringRes.upcomingTripText);

    NotificationCompat.Builder summary =
        NotificationFactory
            .createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.smallIconResId)
            .setLargeIcon(
                BitmapFactory
                    .decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(context.getString(StringRes.upcomingTripTitle, notification.trip.label))
            .setContentText(bigContent)
            .setAutoCancel(true)
            .setDeleteIntent(NotificationIntents.buildCancelIntent(context, notification.userId,
                notification.trip.name, notification.trip.label, 102))
            .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(context.getString(StringRes.upcomingTripText)));

    summary
        .setContentIntent(buildDownloadIntent());

    NotificationCompat.Action action =
        new NotificationCompat.Action(
            NotificationIconRes.actionIconResId, "Download",
            buildDownloadIntent());
    summary.addAction(action);
    return summary
        .build();
  }

  /**
   * Builds a new pending intent on each call from the same user, trip, source 102 and URI, so the
   * tap target and the action target match. The tag passed is the trip name, which matches
   * UpcomingTripKey's tag.
   */
  private PendingIntent buildDownloadIntent() {
    Uri uri = DeepLinkParser.buildOpenTripUri(notification.trip.name);
    return TripHomeIntents.createNotificationPendingIntent(
        context,
        notification.userId,
        notification.trip.name,
        notification.trip.label,
        102,
        notification.trip.name,
        uri);
  }

  @Override
  public Details getEventLog() {
    return ClearcutEventLogger
        .buildTripEvent(
            notification.trip.name,
            notification.trip.label,
            AnalyticsEvent.NOTIFICATION_UPCOMING_TRIP_DISPLAYED);
  }
}
