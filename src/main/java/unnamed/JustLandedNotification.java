/*
 * Renders the arrival notification for a JustLandedKey: the title is the trip label, and the text
 * names the leg's place. The key's title field becomes the summary line of the expanded view. The
 * tap intent carries the trip's open-trip URI, and dismissal fires the shared cancel intent; both
 * use source 103. getEventLog describes the display as a just-landed event.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

public final class JustLandedNotification implements NotificationPayload {

  public final Context context;
  public final JustLandedKey notification;

  public JustLandedNotification(Context context, JustLandedKey notification) {
    this.context = context;
    this.notification = notification;
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return notification;
  }

  @Override
  public Notification getNotification() {
    // The same justLandedText string is formatted a second time for the big text, so both views
    // show the place name.
    String bigContent = context.getString(StringRes.justLandedText, notification.leg.place.getName());

    NotificationCompat.Builder summary =
        NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.smallIconResId)
            .setLargeIcon(
                BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(notification.trip.label)
            .setContentText(bigContent)
            .setAutoCancel(true)
            .setStyle(
                new NotificationCompat.BigTextStyle()
                    .bigText(context.getString(StringRes.justLandedText, notification.leg.place.getName()))
                    .setSummaryText(notification.title))
            .setDeleteIntent(NotificationIntents.buildCancelIntent(
                context,
                notification.userId,
                notification.trip.name,
                notification.trip.label,
                103));

    // Passing getNotificationTag(), instead of rebuilding the string, keeps the intent's tag in
    // step with the key's tag, for example "t1:Lisbon". A change to the tag format in
    // JustLandedKey reaches the tap intent automatically.
    summary.setContentIntent(TripHomeIntents.createNotificationPendingIntent(
            context,
            notification.userId,
            notification.trip.name,
            notification.trip.label,
            103,
            notification.getNotificationTag(),
            DeepLinkParser.buildOpenTripUri(notification.trip.name)));

    return summary.build();
  }

  @Override
  public Details getEventLog() {
    return ClearcutEventLogger
        .buildTripEvent(
            notification.trip.name,
            notification.trip.label,
            AnalyticsEvent.NOTIFICATION_JUST_LANDED_DISPLAYED);
  }
}
