/*
 * Renders the sunset notice for a SunsetKey, naming the shutdown time taken from the
 * sunsetShutdownTimestampUtcSecs flag in both the collapsed and the expanded text. The tap starts
 * the notifications service with the sunset action. Dismissal goes through the shared cancel
 * intent with no trip attached. getEventLog describes the display as a sunset action event.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class SunsetNotification implements NotificationPayload {

  public final Context context;
  public final SunsetKey notification;
  public final Locale locale;

  public SunsetNotification(Context context, SunsetKey notification, Locale locale) {
    this.context = context;
    this.notification = notification;
    this.locale = locale;
  }

  @Override
  public NotificationInfo getNotificationInfo() {
    return notification;
  }

  @Override
  public Notification getNotification() {
    NotificationCompat.Builder summary =
        NotificationFactory
            .createChannelBuilder(context, ChannelSpec.allChannels)
            .setSmallIcon(NotificationIconRes.smallIconResId)
            .setLargeIcon(
                BitmapFactory.decodeResource(context.getResources(), NotificationIconRes.largeIconResId))
            .setContentTitle(context.getString(StringRes.sunsetTitle))
            .setContentText(context.getString(StringRes.sunsetText, formatSunsetTime()))
            .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(StringRes.sunsetBigText, formatSunsetTime())))
            .setAutoCancel(true);

    Context appContext = context;

    // notification_source carries 106 for sequence 0 and 107 for sequence 1, from
    // SunsetKey.getNotificationId(). The tag extra is the sequence number as text, which matches
    // SunsetKey's tag.
    Intent intent =
        new Intent()
            .setComponent(new ComponentName(appContext,
                "com.google.android.apps.travel.onthego.libs.notifications.NotificationService"))
            .setAction("action.PROCESS_NOTIFICATION_SUNSET")
            .putExtra("notification_source", notification.getNotificationId())
            .putExtra("notification_tag", Integer.toString(notification.sequenceNumber));
    summary
        .setContentIntent(PendingIntent
            .getService(
                appContext,
                0,
                intent,
                1207959552));
    // With a null trip id and name, the cancel intent omits the trip extras. Its request code then
    // hashes only the user, null and the 106 or 107 source.
    return summary.setDeleteIntent(NotificationIntents.buildCancelIntent(
        context, notification.userId, null, null, notification.getNotificationId())).build();
  }

  /**
   * Converts the flag's seconds to milliseconds before formatting; for example, 90 seconds becomes
   * 90,000 ms. The method is called twice per notification, so the flag is read twice.
   */
  private String formatSunsetTime() {
    long millis = TimeUnit.SECONDS.toMillis((Long) ExperimentFlags.sunsetShutdownTimestampUtcSecs.get());
    return DateTimeFormatter.formatDateWithFlags(context, locale, millis, true, true);
  }

  @Override
  public Details getEventLog() {
    return ClearcutEventLogger
        .buildActionEvent(AnalyticsEvent.NOTIFICATION_SUNSET_DISPLAYED);
  }
}
