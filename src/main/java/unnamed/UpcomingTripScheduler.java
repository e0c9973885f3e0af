/*
 * Schedules the upcoming-trip notification as a one-off GCM task four days before the trip's
 * primary time, with a 24-hour window. The user, account name, trip id and trip label go into the
 * extras. getEvent describes the request as an upcoming-trip scheduled event.
 */
package unnamed;

import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.OneoffTask;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class UpcomingTripScheduler implements JobRequestSource {

  public final FormatHelper tripRepository;
  public final UpcomingTripKey notification;

  public UpcomingTripScheduler(FormatHelper tripRepository, UpcomingTripKey notification) {
    this.tripRepository = tripRepository;
    this.notification = notification;
  }

  @Override
  public Details getEvent() {
    return ClearcutEventLogger
        .buildTripEvent(
            notification.trip.name,
            notification.trip.label,
            AnalyticsEvent.NOTIFICATION_UPCOMING_TRIP_SCHEDULED);
  }

  @Override
  public Task.Builder buildJobRequest() {
    Bundle tripBundle = new Bundle();
    tripBundle.putString("user_id", notification.userId);
    tripBundle.putString("trip_id", notification.trip.name);
    // Example: a trip starting in 10 days gives a target 6 days away, which is 518,400 seconds,
    // and a window ending at 604,800. Once that point has passed, the delay is 0.
    long fourDaysBeforeTrip = notification.trip.primary.getMillis() - TimeUnit.DAYS.toMillis(4);
    int scheduleSeconds =
        System.currentTimeMillis() > fourDaysBeforeTrip
            ? 0
            : (int) ((fourDaysBeforeTrip - System.currentTimeMillis()) / 1000L);

    OneoffTask.Builder request =
        new OneoffTask.Builder()
            .setExecutionWindow(scheduleSeconds, scheduleSeconds
                + TimeUnit.HOURS.toSeconds(24));
    request.persisted = false;
    request.failurePolicy = 2;
    request.tag = "action.NOTIFY_UPCOMING_TRIP";
    UpcomingTripBundle upcomingTripExtras =
        new UpcomingTripBundle(notification.userId, notification.accountName, notification.trip.name, notification.trip.label);
    Bundle extras = new Bundle();
    extras.putString("user_id", upcomingTripExtras.userId);
    extras.putString("account_name", upcomingTripExtras.accountName);
    extras.putString("trip_id", upcomingTripExtras.tripId);
    // The "trip_name" extra carries trip.label, while "trip_id" carries trip.name.
    extras.putString("trip_name", upcomingTripExtras.tripName);
    request.extras = extras;
    request.updateCurrent = true;
    return request;
  }
}
