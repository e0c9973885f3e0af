/*
 * Posts a payload's notification through the system notification manager. It then records the post
 * time in the user's timestamp preferences and logs the payload's event. NotificationPosterFactory
 * sets the timestampStore and eventLogger fields after construction, and both must be set before
 * postNotification is called.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Posts notifications and stores the time they were posted.
 */
public final class NotificationPoster {
  public final NotificationManager notificationManager;

  public NotificationTimeStampStore timestampStore;

  public EventLogger eventLogger;

  public NotificationPoster(Context context) {
    this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public final void postNotification(NotificationPayload payload) {
    NotificationInfo notification = payload.getNotificationInfo();
    Notification builtNotification = payload.getNotification();

    // On API 26 and later, a notification without a channel id throws NullPointerException here,
    // before anything is posted or stored.
    if (Build.VERSION.SDK_INT >= 26) {
      String channelId = builtNotification.getChannelId();
      String builderName = NotificationFactory.class.getSimpleName();
      Preconditions.checkNotNull(channelId,
          "The app tried to show a notification without the channel id. This is not supported on Oreo and later. Are you using the "
              + builderName + " to build the notification?");
    }

    // Posts the actual notification through the system service.
    notificationManager.notify(
        notification.getNotificationTag(),
        notification.getNotificationId(),
        payload.getNotification());

    // Keeps track of the last time this notification was posted for this user.
    NotificationTimeStampStore store = this.timestampStore;
    String userId = notification.getUserId();
    int notificationId = notification.getNotificationId();
    String notificationTag = notification.getNotificationTag();
    String.format(Locale.US, "Set notification ts for %d tag: %s", Integer.valueOf(notificationId), notificationTag);
    // The key combines id and tag. Each trip's day plan notification (id 100, tag equal to the
    // trip name) therefore gets its own timestamp.
    store.getPreferences(userId).edit()
        .putLong(NotificationTimeStampStore.buildTimeStampKey(notificationId, notificationTag), System.currentTimeMillis())
        .apply();

    // A null event only skips logging. The notification has already been posted and timestamped.
    Details event = payload.getEventLog();
    if (event != null) {
      eventLogger.logEventForAccount(notification.getUserId(), event);
    }
  }
}
