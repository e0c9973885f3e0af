/*
 * Turns a JustLandedKey into a one-off GCM task timed for the expected arrival on the leg. The
 * target time comes from arrival times found in the trip's entries. The user, title, trip and stop
 * go into the task extras. getEvent describes the request as a just-landed scheduled event.
 */
package unnamed;

import com.google.android.gms.gcm.RetryStrategy;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.OneoffTask;
import android.os.Bundle;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

public final class JustLandedScheduler implements JobRequestSource {

  public final FormatHelper userPreferences;
  public final JustLandedKey notification;

  public JustLandedScheduler(FormatHelper userPreferences, JustLandedKey notification) {
    this.userPreferences = userPreferences;
    this.notification = notification;
  }

  @Override
  public Details getEvent() {
    return ClearcutEventLogger
        .buildTripEvent(
            notification.trip.name,
            notification.trip.label,
            AnalyticsEvent.NOTIFICATION_JUST_LANDED_SCHEDULED);
  }

  @Override
  public Task.Builder buildJobRequest() {
    // The leg's place must map to a StopId; a null result throws here, before any task is built.
    StopId stopIdValue =
        Preconditions.checkNotNull(
            StopId.fromProto(notification.leg.place));

    long updateTimestamp = 0L;

    ContextNode[] contextNodes = notification.trip.entries;
    for (ContextNode contextNode : contextNodes) {
      FlightReservations contextNodeLocation = contextNode.getLocation();
      if (contextNodeLocation == null) {
        // Entries without location data are skipped.
        continue;
      }
      ProtoClassDef[] locations = contextNodeLocation.instances;
      for (ProtoClassDef location : locations) {
        long candidateTimestamp =
            location.location.status.getArrivalTime().getMillis();
        // Only arrivals strictly between the leg's start and end count, and the latest one wins.
        // For example, a leg from 10:00 to 14:00 with arrivals at 09:30, 11:15 and 12:40 picks
        // 12:40.
        if (candidateTimestamp > notification.leg.startTime.getMillis()
            && candidateTimestamp < notification.leg.endTime.getMillis()
            && candidateTimestamp > updateTimestamp) {
          updateTimestamp = candidateTimestamp;
        }
      }
    }
    // Use the latest update inside the leg; without one, fall back to the leg's start time.
    if (updateTimestamp == 0L) {
      updateTimestamp = notification.leg.startTime.getMillis();
    }

    // The delay to the chosen time is in whole seconds, clamped so that a past time gives 0. For
    // example, 90 minutes ahead gives 5400, and the window then ends at 6300.
    int intervalSeconds = (int) (Math.max(0L, updateTimestamp - System.currentTimeMillis()) / 1000L);

    // The key's title fills the bundle's accountName slot, so it travels as the "account_name"
    // extra.
    TripBundle tripBundle =
        new TripBundle(notification.userId, notification.title, notification.trip.name, stopIdValue.toString());
    OneoffTask.Builder request =
        new OneoffTask.Builder()
            .setExecutionWindow(intervalSeconds,
                intervalSeconds + TimeUnit.MINUTES.toSeconds(15));
    request.persisted = false;
    request.tag = "action.NOTIFY_ON_ARRIVAL";
    Bundle extras = new Bundle();
    extras.putString("user_id", tripBundle.userId);
    extras.putString("account_name", tripBundle.accountName);
    extras.putString("trip_id", tripBundle.tripId);
    extras.putString("destination_id", tripBundle.destinationId);
    request.extras = extras;
    RetryStrategy.Builder backoffBuilder = new RetryStrategy.Builder();
    backoffBuilder.policy = 1;
    // Retries back off from 3600 seconds (one hour) up to a cap of 86400 seconds (one day).
    RetryStrategy.Builder backoff = backoffBuilder.setInitialBackoffSeconds(3600);
    backoff.maximumBackoffSeconds = 86400;
    request.retryStrategy = backoff.build();
    request.updateCurrent = true;
    return request;
  }
}
