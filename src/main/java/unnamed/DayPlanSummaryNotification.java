/*
 * Renders the new-trip summary notification from a DayPlanSummaryInfo, which it also returns as
 * its identity. One description string is built once and used as both the collapsed text and the
 * expanded big text, with the account name as the summary line. The tap intent carries the trip's
 * open-trip URI. Dismissing the notification fires a service intent with the cancel action, the
 * user, the trip and source 101. getEventLog describes the display as a new-trip event.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;

public final class DayPlanSummaryNotification implements NotificationPayload {

  public final Context context;
  public final DayPlanSummaryInfo notification;

  public DayPlanSummaryNotification(Context context, DayPlanSummaryInfo notification) {
    this.context = context;
    this.notification = notification;
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return notification;
  }

  @Override
  public Notification getNotification() {
    String bigContent = buildDayPlanText();

    // The title is a plural resource that takes dayCount as both the quantity and the format
    // argument; for example, 3 selects the resource's plural form and fills it with 3.
    NotificationCompat.Builder summary =
        NotificationFactory.createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.smallIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(context.getResources().getQuantityString(NotificationStringRes
                    .notificationTitleResId, notification.dayCount,
                notification.dayCount))
            .setContentText(bigContent)
            .setAutoCancel(true)
            .setDeleteIntent(NotificationIntents.buildCancelIntent(
                context,
                notification.userId,
                notification.trip.name,
                notification.trip.label,
                101));

    // The trip name is passed as the tag, matching DayPlanSummaryInfo.getNotificationTag().
    summary.setContentIntent(
        TripHomeIntents.createNotificationPendingIntent(
            context,
            notification.userId,
            notification.trip.name,
            notification.trip.label,
            101,
            notification.trip.name,
            DeepLinkParser.buildOpenTripUri(notification.trip.name)));

    NotificationCompat.BigTextStyle content = new NotificationCompat.BigTextStyle().bigText(bigContent).setSummaryText(notification.accountName);

    summary.setStyle(content);
    return summary.build();
  }

  /**
   * Fills the trip label and the date range from the trip's primary to its secondary time,
   * formatted in the info's locale, into the new-trip description. For a dayCount of 2 or more,
   * that text is nested inside the multiple-trips description; a dayCount of 1 or less returns it
   * unchanged.
   */
  private String buildDayPlanText() {
    String template =
        context.getString(
            StringRes.newTripDescription,
            notification.trip.label,
            DateTimeFormatter.formatDateRange(
                context, notification.locale, notification.trip.primary.getMillis(), notification.trip.secondary.getMillis()));
    if (notification.dayCount > 1) {
      return context.getString(StringRes.multipleNewTripsDescription, template);
    } else {
      return template;
    }
  }

  @Override
  public Details getEventLog() {
    return ClearcutEventLogger
        .buildTripEvent(
            notification.trip.name,
            notification.trip.label,
            AnalyticsEvent.NOTIFICATION_NEW_TRIP_DISPLAYED);
  }
}
