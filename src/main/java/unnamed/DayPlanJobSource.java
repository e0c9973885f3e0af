/*
 * Turns one trip destination into a one-off task that fires the day plan notification around 08:00
 * local time on the destination's first day. buildJobRequest works out the delay from the
 * destination window start and packs the trip, destination and curated suggestion count into the
 * task extras under fixed keys. It then sets a retry backoff of one to sixteen hours. getEvent
 * supplies the "scheduled" analytics event, which NotificationTaskHandler logs after it schedules
 * the task.
 */
package unnamed;

import com.google.android.gms.gcm.RetryStrategy;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.OneoffTask;
import android.os.Bundle;
import com.google.common.base.Preconditions;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DayPlanJobSource implements JobRequestSource {
  public final FormatHelper preferences;
  public final int suggestionCount;
  public final TripNotificationInfo tripNotification;

  public DayPlanJobSource(
      FormatHelper preferences,
      TripNotificationInfo notificationInfo,
      int count) {
    this.preferences = preferences;
    this.tripNotification = notificationInfo;
    this.suggestionCount = count;
  }

  @Override
  public final Details getEvent() {
    // NotificationTaskHandler logs this event only when the built task has extras, and
    // buildJobRequest always sets them.
    return ClearcutEventLogger.buildTripEvent(tripNotification.itinerary.name,
        tripNotification.itinerary.label,
        AnalyticsEvent.NOTIFICATION_DAY_PLAN_SCHEDULED);
  }

  @Override
  public final Task.Builder buildJobRequest() {
    // A missing window start throws NullPointerException here. NotificationRescheduler builds this
    // source only when the window start and end are both set.
    Long startTime =
        Preconditions.checkNotNull(
            tripNotification.destination.window.start);

    // Notify at 08:00 local time on the first day at the destination.
    Calendar jobCalendar =
        TimeUtils.getCalendarInZoneId(
            tripNotification.destination.info.timeZone, startTime.longValue());
    // The date comes from the start time converted to the destination zone, and only the time
    // fields are overwritten. The result is 08:00:00 in the destination's time zone.
    jobCalendar.set(Calendar.HOUR_OF_DAY, 8);
    jobCalendar.set(Calendar.MINUTE, 0);
    jobCalendar.set(Calendar.SECOND, 0);
    // Example: if 08:00 on the start day is 90 minutes away, secDuration is 5400. A time already
    // past gives a negative value, which is clamped to zero so the task can run at once.
    long secDuration = (jobCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000L;
    if (secDuration <= 0) {
      secDuration = 0;
    }

    // The window opens after secDuration seconds and closes one hour later; for example, 5400 to
    // 9000 seconds from now.
    OneoffTask.Builder jobRequestBuilder = new OneoffTask.Builder()
        .setExecutionWindow(secDuration, TimeUnit.HOURS.toSeconds(1L) + secDuration);
    // With updateCurrent false, a task already scheduled with the same tag is not overridden.
    jobRequestBuilder.updateCurrent = false;
    // This tag must match the action that NotificationRescheduler registers for
    // NotificationTaskService.
    jobRequestBuilder.tag = "action.NOTIFY_DAY_PLAN";

    // Location and code are both required. Either one being null throws before any extras are
    // built.
    TileIndex location = Preconditions.checkNotNull(tripNotification.destination.getLocation());
    String destinationMid = Preconditions.checkNotNull(tripNotification.destination.getCode());
    DayPlanBundle dayPlanData = new DayPlanBundle(
        tripNotification.userId,
        tripNotification.accountName,
        tripNotification.itinerary.name,
        tripNotification.itinerary.label,
        tripNotification.destination.getId().toString(),
        destinationMid,
        tripNotification.destination.getName(),
        location.x,
        location.y,
        suggestionCount);
    // These keys are what the task sees in its extras. The tile index x and y go in under the
    // latitude and longitude e7 keys.
    Bundle bundle = new Bundle();
    bundle.putString("user_id", dayPlanData.userId);
    bundle.putString("account_name", dayPlanData.accountName);
    bundle.putString("trip_id", dayPlanData.tripId);
    bundle.putString("trip_name", dayPlanData.tripName);
    bundle.putString("destination_id", dayPlanData.destinationId);
    bundle.putString("destination_mid", dayPlanData.destinationMid);
    bundle.putString("destination_name", dayPlanData.destinationName);
    bundle.putInt("destination_lat_e7", dayPlanData.latE7);
    bundle.putInt("destination_lng_e7", dayPlanData.lngE7);
    bundle.putInt("curated_dayplan_count", dayPlanData.dayPlanCount);
    jobRequestBuilder.extras = bundle;
    // A task that is not persisted is not kept across a device reboot.
    jobRequestBuilder.persisted = false;

    RetryStrategy.Builder retryPolicy = new RetryStrategy.Builder();
    retryPolicy.policy = 1;
    // The backoff starts at 3600 seconds (one hour) and is capped at 57600 seconds (sixteen
    // hours).
    RetryStrategy.Builder backoffPolicy = retryPolicy.setInitialBackoffSeconds(3600);
    backoffPolicy.maximumBackoffSeconds = 57600;
    jobRequestBuilder.retryStrategy = backoffPolicy.build();
    jobRequestBuilder.recurring = true;
    return jobRequestBuilder;
  }
}
