/*
 * An IntentService that handles two actions: a notification being dismissed, and a sunset
 * notification being clicked. A dismissal is logged as an analytics event chosen by the
 * notification source id. A sunset click logs the interaction and opens the sunset screen.
 * IntentService hands intents to onHandleIntent one at a time on a worker thread, and each is
 * handled under the partial wake lock created in onCreate.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import android.support.v4.app.TaskStackBuilder;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEvent;
import unnamed.InjectingIntentService;
import unnamed.ClearcutEventLogger;
import unnamed.EventLogger;
import unnamed.FeatureFlags;
import unnamed.FormatHelper;
import unnamed.Logger;
import unnamed.SunsetIntents;

/**
 * Handles notification cancel and sunset click intents.
 * A partial wake lock is held while an intent is processed.
 */
public class NotificationService extends InjectingIntentService {

  public EventLogger notificationPoster;
  public FeatureFlags taskScheduler;
  public PowerManager.WakeLock wakeLock;
  public FormatHelper sunsetScheduler;

  public NotificationService() {
    super("NotificationService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NotificationService");
    // Without reference counting, the single release in onHandleIntent fully frees the lock
    // however many times it was acquired.
    wakeLock.setReferenceCounted(false);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    try {
      // The 30-second timeout frees the lock even if handling stalls. The finally block releases
      // it on every path, including the NullPointerException thrown when the switch meets a null
      // action.
      wakeLock.acquire(TimeUnit.SECONDS.toMillis(30));

      String action = intent.getAction();
      switch (action) {
        case "action.PROCESS_NOTIFICATION_CANCEL":
          String userId = intent.getStringExtra("user_id");
          String tripId = intent.getStringExtra("trip_id");
          String tripName = intent.getStringExtra("trip_name");
          // A missing source defaults to 0, which matches no case, so nothing is logged.
          int id = intent.getIntExtra("notification_source", 0);

          switch (id) {
            case 100:
              notificationPoster.logEventForAccount(userId, ClearcutEventLogger.buildTripEvent(
                  tripId, tripName, AnalyticsEvent.NOTIFICATION_DAY_PLAN_CANCELLED));
              break;
            case 102:
              notificationPoster.logEventForAccount(userId, ClearcutEventLogger.buildTripEvent(
                  tripId, tripName, AnalyticsEvent.NOTIFICATION_UPCOMING_TRIP_CANCELLED));
              break;
            case 103:
              notificationPoster.logEventForAccount(userId, ClearcutEventLogger.buildTripEvent(
                  tripId, tripName, AnalyticsEvent.NOTIFICATION_JUST_LANDED_CANCELLED));
              break;
            // Both sunset source ids log the same event, which is built without trip fields.
            case 106:
            case 107:
              notificationPoster.logEventForAccount(userId, ClearcutEventLogger.buildActionEvent(
                  AnalyticsEvent.NOTIFICATION_SUNSET_CANCELLED));
              break;
            case 101:
              notificationPoster.logEventForAccount(userId, ClearcutEventLogger.buildTripEvent(
                  tripId, tripName, AnalyticsEvent.NOTIFICATION_NEW_TRIP_CANCELLED));
              break;
          }
          break;
        case "action.PROCESS_NOTIFICATION_SUNSET":
          launchSunsetActivity(intent);
          break;
        default:
          Logger.warning("Unknown action:" + action);
      }
    } finally {
      wakeLock.release();
    }
  }

  /**
   * Launch the Sunset Activity after clicking the notification.
   */
  private final void launchSunsetActivity(Intent intent) {
    // Only sunset sources 106 and 107 open the screen; any other source is ignored without
    // logging.
    int notificationSourceId = intent.getIntExtra("notification_source", 0);
    if ((notificationSourceId == 106) || (notificationSourceId == 107)) {
      notificationPoster.logAction(AnalyticsEvent.NOTIFICATION_SUNSET_INTERACTION);

      Context context = getApplicationContext();
      // The task stack builder gives the sunset screen a back stack. Request code 0 with
      // FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces its extras.
      PendingIntent pendingIntent = TaskStackBuilder.create(context)
          .addNextIntent(SunsetIntents.createIntent(context))
          .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
      try {
        pendingIntent.send();
      } catch (PendingIntent.CanceledException e) {
        Logger.error("Couldn't start SunsetActivity.", e);
      }
    }
  }
}
