/*
 * Builds the day plan suggestion notification for one trip destination, along with the identity
 * and analytics event that NotificationPoster needs to post it. getNotification puts the
 * notification on the shared channel, titles it with the destination name and shows the curated
 * suggestion count. Tapping it opens the itineraries screen for that destination on top of the
 * trip home screen. Dismissing it fires a cancel intent carrying source 100, the same number as
 * the notification id in TripNotificationInfo.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import java.util.Locale;

/** A notification payload for day plan suggestion notifications. */
public final class DayPlanNotification implements NotificationPayload {
  public final Context context;

  public final TripNotificationInfo tripNotification;

  public int suggestionCount;

  public DayPlanNotification(
      Context context,
      TripNotificationInfo tripNotificationInfo,
      int count) {
    this.context = context;
    this.tripNotification = tripNotificationInfo;
    this.suggestionCount = count;
  }

  /**
   * Formats the localized count string with suggestionCount as its argument. The result is used
   * both as the collapsed text and as the expanded title.
   */
  private final String getCountText() {
    return context.getString(NotificationStrings.suggestionCountText, Integer.valueOf(suggestionCount));
  }

  @Override
  public final Details getEventLog() {
    return ClearcutEventLogger.buildTripEvent(tripNotification.itinerary.name,
        tripNotification.itinerary.label,
        AnalyticsEvent.NOTIFICATION_DAY_PLAN_DISPLAYED);
  }

  @Override
  public final NotificationInfo getNotificationInfo() {
    // The trip info supplies the user id, the trip name as tag and the fixed id 100. These are
    // used to post the notification and to timestamp it.
    return tripNotification;
  }

  @Override
  public final Notification getNotification() {
    NotificationCompat.Builder builder = NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
        .setSmallIcon(NotificationIconRes.smallIconResId)
        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
            NotificationIconRes.largeIconResId))
        .setContentTitle(
            context.getString(NotificationStrings.suggestionsTitle, tripNotification.destination.getName()))
        .setContentText(getCountText())
        .setAutoCancel(true)
        .setDeleteIntent(NotificationIntents.buildCancelIntent(context,
            tripNotification.userId,
            tripNotification.itinerary.name,
            tripNotification.itinerary.label,
            100));

    String userId = tripNotification.userId;
    String tripId = tripNotification.itinerary.name;
    String tripName = tripNotification.itinerary.label;
    Destination destinationInfo = tripNotification.destination.info;
    Intent intent = new Intent()
        .setComponent(new ComponentName(context,
            "com.google.android.apps.travel.onthego.activities.ItinerariesActivity"))
        .putExtra("user_id", userId)
        .putExtra("trip_id", tripId)
        .putExtra("trip_name", tripName)
        .putExtra("destination_metadata", destinationInfo)
        .putExtra("notification_source", 100);
    // PendingIntent matching ignores extras. A distinct action for each trip and destination pair
    // therefore stops notifications for different destinations from sharing one pending intent.
    intent.setAction(String.format(Locale.ENGLISH, "%s:%s", tripId, destinationInfo.featureId));

    // The trip home screen sits below the itineraries screen in the back stack.
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    // This intent is added first, so it sits below the itineraries intent in the back stack.
    stackBuilder.addNextIntent(new Intent()
        .setComponent(new ComponentName(context,
            "com.google.android.apps.travel.onthego.activities.TripHomeActivity"))
        .putExtra("user_id", userId)
        .putExtra("trip_id", tripId));
    stackBuilder.addNextIntent(intent);

    // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending
    // intent with these ones.
    builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));

    // The expanded style repeats the count as its title and shows the account name as the summary
    // line.
    return builder.setStyle(new NotificationCompat.BigTextStyle()
        .setBigContentTitle(getCountText())
        .setSummaryText(tripNotification.accountName)).build();
  }
}
