/*
 * Runs scheduled notification tasks and dispatches on the task tag to one of four kinds: day plan,
 * upcoming trip, arrival and sunset. Each branch rebuilds its parameters from the task extras and
 * checks them against the trip, location, settings and history data held by the matching injected
 * notifier. It posts a notification through notificationSender only if every check passes. Results
 * use the GCM codes: 0 after posting, and 1 to retry later when the day plan, arrival or sunset
 * checks fail. Missing extras, an unknown tag or failed upcoming trip checks give 2.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import android.location.Location;
import android.os.Bundle;

import java.util.Iterator;

import unnamed.JustLandedKey;
import unnamed.JustLandedNotification;
import unnamed.ArrivalNotifier;
import com.google.android.gms.gcm.GcmTaskService;
import unnamed.DayPlanBundle;
import unnamed.TripNotificationInfo;
import unnamed.DayPlanNotification;
import unnamed.NotificationDependencies;
import unnamed.StopId;
import unnamed.DistanceUtils;
import unnamed.ServiceInjection;
import unnamed.TileIndex;
import unnamed.Logger;
import unnamed.NotificationPoster;
import unnamed.SunsetBundle;
import unnamed.SunsetNotification;
import unnamed.NotificationContext;
import unnamed.SunsetKey;
import com.google.android.gms.gcm.TaskParams;
import com.google.common.base.Preconditions;
import unnamed.TripBundle;
import unnamed.ItineraryEntry;
import unnamed.TripDestination;
import unnamed.TripDestinationMessage;
import unnamed.TripMessage;
import unnamed.UpcomingTripBundle;
import unnamed.UpcomingTripKey;
import unnamed.DownloadNotification;
import unnamed.UpcomingTripNotifier;

public class NotificationTaskService extends GcmTaskService {

  public NotificationPoster notificationSender;
  public NotificationDependencies dayPlanNotifier;
  public UpcomingTripNotifier upcomingTripNotifier;
  public ArrivalNotifier arrivalNotifier;
  public NotificationContext sunsetNotifier;

  @Override
  public void onCreate() {
    ServiceInjection.inject(this);
    super.onCreate();
  }

  /**
   * Processes a task identified by its tag.
   */
  @Override
  public final int onRunTask(TaskParams taskParams) {
    Bundle extras = taskParams.extras;
    if (extras == null) {
      Logger.warning("invalid task params");
      return 2;
    }

    String tag = taskParams.tag;
    Logger.info("Running task on NotificationTaskService with tag:" + tag);

    switch (tag) {
      case "action.NOTIFY_DAY_PLAN": {
        // String fields go through getRequiredExtra, while the coordinate and count extras default
        // to 0 when absent.
        DayPlanBundle dayPlanBundle = new DayPlanBundle(
            DayPlanBundle.getRequiredExtra(extras, "user_id"),
            DayPlanBundle.getRequiredExtra(extras, "account_name"),
            DayPlanBundle.getRequiredExtra(extras, "trip_id"),
            DayPlanBundle.getRequiredExtra(extras, "trip_name"),
            DayPlanBundle.getRequiredExtra(extras, "destination_id"),
            DayPlanBundle.getRequiredExtra(extras, "destination_mid"),
            DayPlanBundle.getRequiredExtra(extras, "destination_name"),
            extras.getInt("destination_lat_e7", 0),
            extras.getInt("destination_lng_e7", 0),
            extras.getInt("curated_dayplan_count", 0));
        ItineraryEntry tripData = dayPlanNotifier.tripRepository.getTripRecord(
            dayPlanBundle.userId, dayPlanBundle.tripId);
        DayPlanNotification notification = null;
        if (tripData != null) {
          // Find the destination whose mid matches the requested one.
          Iterator iterator = TripDestination.fromTrip(tripData.itinerary).iterator();
          TripDestination destination;
          // The do-while stops at the first destination whose code equals destinationMid. Reaching
          // the end of the list leaves destination null.
          do {
            if (!iterator.hasNext()) {
              destination = null;
              break;
            }
            destination = (TripDestination) iterator.next();
          } while (!dayPlanBundle.destinationMid.equals(destination.getCode()));
          if (destination != null) {
            // checkNotNull throws NullPointerException if the destination id cannot be decoded, so
            // onRunTask throws instead of returning a code.
            StopId destinationId = Preconditions.checkNotNull(
                StopId.decode(dayPlanBundle.destinationId));
            // The remaining checks run only when the checker reports a status for this user, trip
            // and destination.
            if (dayPlanNotifier.notificationChecker.hasStatus(
                dayPlanBundle.userId, dayPlanBundle.tripId, destinationId)) {
              // Tile x and y hold latitude and longitude in degrees times 10^7, so x = 485000000
              // becomes 48.5 degrees.
              TileIndex destinationLocation = destination.getLocation();
              if (destinationLocation != null) {
                // A null last location counts as not nearby, so the task returns 1 and is retried.
                Location location = dayPlanNotifier.settings.getLastLocation();
                // Only notify within 25 km of the destination.
                boolean nearby = location != null
                    && DistanceUtils.distanceMeters(location.getLatitude(), location.getLongitude(),
                        destinationLocation.x / 1E07, destinationLocation.y / 1E07)
                        / 1000.0F <= 25.0F;
                // The distance is converted to kilometres, and exactly 25 km still notifies.
                if (nearby) {
                  notification = new DayPlanNotification(dayPlanNotifier.context,
                      new TripNotificationInfo(dayPlanBundle.userId, dayPlanBundle.accountName,
                          tripData.itinerary, destination),
                      dayPlanBundle.dayPlanCount);
                }
              }
            }
          }
        }
        if (notification == null) {
          // Any failed check, including a missing trip or destination, yields 1 so the scheduler
          // retries.
          return 1;
        }
        notificationSender.postNotification(notification);
        return 0;
      }
      case "action.NOTIFY_UPCOMING_TRIP": {
        // Unlike the other trip branches, these extras are read with plain getString, so missing
        // keys give null values.
        UpcomingTripBundle upcomingTripBundle = new UpcomingTripBundle(
            extras.getString("user_id"),
            extras.getString("account_name"),
            extras.getString("trip_id"),
            extras.getString("trip_name"));
        DownloadNotification notification = null;
        // The notifier's settings must accept the user before the trip is looked up.
        if (upcomingTripNotifier.settings.test(upcomingTripBundle.userId)) {
          TripMessage trip = upcomingTripNotifier.tripStore.getTrip(
              upcomingTripBundle.userId, upcomingTripBundle.tripId);
          // The branch continues only for a trip that exists and for which tripFilter reports no
          // items for this user and trip.
          if (trip != null && !upcomingTripNotifier.tripFilter.hasItems(
              upcomingTripBundle.userId, upcomingTripBundle.tripId)) {
            UpcomingTripKey upcomingTripInfo = new UpcomingTripKey(
                upcomingTripBundle.userId, upcomingTripBundle.accountName, trip);
            // Only a history timestamp of exactly 0 lets the notification be built; any other
            // value, including a negative one, skips it.
            if (upcomingTripNotifier.historyStore.getTimeStamp(upcomingTripInfo) == 0L) {
              notification = new DownloadNotification(
                  upcomingTripNotifier.context, upcomingTripInfo);
            }
          }
        }
        if (notification == null) {
          // Failed upcoming trip checks return 2, so this task is not retried.
          return 2;
        }
        notificationSender.postNotification(notification);
        return 0;
      }
      case "action.NOTIFY_ON_ARRIVAL": {
        TripBundle tripBundle = new TripBundle(
            TripBundle.getRequiredExtra(extras, "user_id"),
            TripBundle.getRequiredExtra(extras, "account_name"),
            TripBundle.getRequiredExtra(extras, "trip_id"),
            TripBundle.getRequiredExtra(extras, "destination_id"));
        JustLandedNotification notification = null;
        if (arrivalNotifier.settings.test(tripBundle.userId)) {
          TripMessage trip = arrivalNotifier.tripStore.getTrip(tripBundle.userId, tripBundle.tripId);
          if (trip != null) {
            // Without a last known location the distance check cannot run, and the task is
            // retried.
            Location location = arrivalNotifier.locationProvider.getLastLocation();
            if (location != null) {
              // The last destination whose id matches wins.
              TripDestinationMessage arrivalDestination = null;
              for (TripDestinationMessage candidate : trip.groups) {
                // Destinations whose place yields no StopId are skipped.
                StopId candidateId = StopId.fromProto(candidate.place);
                if (candidateId != null && candidateId.toString().equals(tripBundle.destinationId)) {
                  arrivalDestination = candidate;
                }
              }
              if (arrivalDestination != null) {
                // getWidth and getHeight are read as latitude and longitude in degrees times 10^7
                // and are scaled by 1E07 below. The check is written as not greater than 25 km, so
                // exactly 25 km passes, and so does a NaN distance.
                double latitudeE7 = arrivalDestination.place.getLocation().getWidth();
                double longitudeE7 = arrivalDestination.place.getLocation().getHeight();
                // Only notify within 25 km of the destination.
                if (!(DistanceUtils.distanceMeters(location.getLatitude(), location.getLongitude(),
                    latitudeE7 / 1E07, longitudeE7 / 1E07) / 1000.0F > 25.0F)) {
                  JustLandedKey arrivalInfo = new JustLandedKey(
                      tripBundle.userId, tripBundle.accountName, trip, arrivalDestination);
                  // Here any timestamp at or below 0 allows the notification, unlike the exact 0
                  // check in the upcoming trip branch.
                  if (arrivalNotifier.historyStore.getTimeStamp(arrivalInfo) <= 0L) {
                    notification = new JustLandedNotification(arrivalNotifier.context, arrivalInfo);
                  }
                }
              }
            }
          }
        }
        if (notification == null) {
          return 1;
        }
        notificationSender.postNotification(notification);
        return 0;
      }
      case "action.NOTIFY_SUNSET": {
        // A missing sequence number defaults to 0 through getInt.
        SunsetBundle sunsetBundle = new SunsetBundle(
            extras.getString("user_id"),
            extras.getString("account_name"),
            extras.getInt("notification_sequence_number"));
        SunsetKey sunsetState = new SunsetKey(sunsetBundle.userId, sunsetBundle.accountName,
            sunsetBundle.sequenceNumber, sunsetNotifier.preferences, sunsetNotifier.tripRepository);
        SunsetNotification notification = null;
        // The notification is built only when sunsetState says to notify and reports no pending
        // trips; otherwise 1 retries the task.
        if (sunsetState.shouldNotify() && !sunsetState.hasPendingTrips()) {
          notification = new SunsetNotification(
              sunsetNotifier.context, sunsetState, sunsetNotifier.locale);
        }
        if (notification == null) {
          return 1;
        }
        notificationSender.postNotification(notification);
        return 0;
      }
      default:
        Logger.warning("Unknown tag:" + tag);
        return 2;
    }
  }
}
