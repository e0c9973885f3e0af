/*
 * Builds a departure or arrival notification for one destination of a trip, choosing between them
 * by isDeparture. Its identity comes through a TripStatusKey. The tag is computed once in the
 * constructor, so the key and the tap intent share it. The tap intent carries the open-destination
 * URI with source 104. No delete intent is set, and getEventLog returns null.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

public final class TripStatusNotification implements NotificationPayload {

  public final Context context;
  public final String userId;
  public final String title;
  public final TripMessage trip;
  public final TripDestination departure;
  public final boolean isDeparture;
  public final String tag;

  public TripStatusNotification(
      Context context,
      String userId,
      String title,
      TripMessage trip,
      TripDestination departure,
      boolean isDeparture) {
    this.context = context;
    this.userId = userId;
    this.title = title;
    this.trip = trip;
    this.departure = departure;
    this.isDeparture = isDeparture;
    // Joins the trip name and the destination id's text; for example, trip "t1" with an id that
    // prints as 42 gives "t1:42".
    this.tag = String.format("%s:%s", trip.name, departure.getId().toString());
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return new TripStatusKey(this);
  }

  @Override
  public Notification getNotification() {
    // The same destination name fills either the departure title or the arrival title; only the
    // resource differs.
    String summary =
        isDeparture
            ? context.getString(StringRes.departureTitle, departure.getName())
            : context.getString(StringRes.arrivalTitle, departure.getName());

    NotificationCompat.Builder notificationBuilder =
        NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.placeholderIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(summary)
            .setSubText(title)
            .setAutoCancel(true);

    notificationBuilder.setContentIntent(TripHomeIntents.createNotificationPendingIntent(
            context,
            userId,
            trip.name,
            trip.label,
            104,
            tag,
            DeepLinkParser.buildOpenDestinationUri(trip.name, departure.getId().toString())));

    return notificationBuilder.build();
  }

  @Override
  public Details getEventLog() {
    return null;
  }
}
