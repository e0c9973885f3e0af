/*
 * Builds a single day-plan notification for one destination of a trip and supplies its identity
 * through a DayPlanKey wrapper. The constructor derives the tag once, so the key and the tap
 * intent read the same value. getNotification titles the entry with the destination name and shows
 * the given title as sub-text. Its tap intent is built from the open-destination URI for this trip
 * and destination. getEventLog returns null, so no display event is described.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.Locale;

public final class DayPlanNotificationSpec implements NotificationPayload {

  public final Context context;
  public final String userId;
  public final String title;
  public final String tripId;
  public final String tripName;
  public final String destinationId;
  public final String destinationName;
  public final String tag;

  public DayPlanNotificationSpec(
      Context context,
      String userId,
      String title,
      String tripId,
      String tripName,
      String destinationId,
      String destinationName) {
    this.context = context;
    this.userId = userId;
    this.title = title;
    this.tripId = tripId;
    this.tripName = tripName;
    this.destinationId = destinationId;
    this.destinationName = destinationName;
    // The tag joins the trip id and the destination name with a colon; for example, trip "t1" and
    // "Lisbon" give "t1:Lisbon".
    this.tag = String.format(Locale.ENGLISH, "%s:%s", tripId, destinationName);
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    // Each call returns a new key that holds this spec and reads userId and tag from it.
    return new DayPlanKey(this);
  }

  @Override
  public Notification getNotification() {
    String summary = context.getString(StringRes.dayPlanTitle, destinationName);

    NotificationCompat.Builder notificationBuilder =
        NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.placeholderIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(summary)
            .setSubText(title)
            .setAutoCancel(true);

    notificationBuilder.setContentIntent(TripHomeIntents.createNotificationPendingIntentWithDestination(
            context,
            userId,
            tripId,
            tripName,
            101,
            tag,
            DeepLinkParser.buildOpenDestinationUri(tripId, destinationId),
            destinationId));

    return notificationBuilder.build();
  }

  @Override
  public Details getEventLog() {
    return null;
  }
}
