package com.google.android.apps.travel.onthego.libs.notifications;

import android.location.Location;
import android.os.Bundle;

import java.util.Iterator;

import unnamed.ArrivalInfo;
import unnamed.ArrivalNotification;
import unnamed.ArrivalNotifier;
import com.google.android.gms.gcm.GcmTaskService;
import unnamed.DayPlanBundle;
import unnamed.DayPlanInfo;
import unnamed.DayPlanNotification;
import unnamed.DayPlanNotifier;
import unnamed.DestinationId;
import unnamed.DistanceUtils;
import unnamed.ServiceInjection;
import unnamed.LatLngE7;
import unnamed.Logger;
import unnamed.NotificationSender;
import unnamed.Preconditions2;
import unnamed.SunsetBundle;
import unnamed.SunsetNotification;
import unnamed.SunsetNotifier;
import unnamed.SunsetState;
import com.google.android.gms.gcm.TaskParams;
import unnamed.TripBundle;
import unnamed.TripData;
import unnamed.TripDestination;
import unnamed.TripDestinationProto;
import unnamed.TripProto;
import unnamed.UpcomingTripBundle;
import unnamed.UpcomingTripInfo;
import unnamed.UpcomingTripNotification;
import unnamed.UpcomingTripNotifier;

/**
 * Builds and posts notifications for scheduled tasks. Each case returns 0 after posting, and
 * missing extras or an unknown tag return 2.
 */
public class NotificationTaskService extends GcmTaskService {

  public NotificationSender notificationSender;
  public DayPlanNotifier dayPlanNotifier;
  public UpcomingTripNotifier upcomingTripNotifier;
  public ArrivalNotifier arrivalNotifier;
  public SunsetNotifier sunsetNotifier;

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
    // Extras are checked before the tag, so a task without extras returns 2 whatever its tag is.
    Bundle extras = taskParams.extras;
    if (extras == null) {
      Logger.warning("invalid task params");
      return 2;
    }

    String tag = taskParams.tag;
    Logger.info("Running task on NotificationTaskService with tag:" + tag);

    switch (tag) {
      case "action.NOTIFY_DAY_PLAN": {
        // Coordinates and the curated count default to 0 when absent; the string fields all go
        // through getRequiredExtra.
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
        TripData tripData = dayPlanNotifier.tripDataStore.getTripData(
            dayPlanBundle.userId, dayPlanBundle.tripId);
        DayPlanNotification notification = null;
        if (tripData != null) {
          // Find the destination whose mid matches the requested one.
          Iterator iterator = TripDestination.listFrom(tripData.trip).iterator();
          TripDestination destination;
          do {
            if (!iterator.hasNext()) {
              destination = null;
              break;
            }
            destination = (TripDestination) iterator.next();
          } while (!dayPlanBundle.destinationMid.equals(destination.getMid()));
          if (destination != null) {
            DestinationId destinationId = (DestinationId) Preconditions2.checkNotNull(
                DestinationId.fromString(dayPlanBundle.destinationId));
            if (dayPlanNotifier.dayPlanSettings.isEnabled(
                dayPlanBundle.userId, dayPlanBundle.tripId, destinationId)) {
              LatLngE7 destinationLocation = destination.getLocation();
              if (destinationLocation != null) {
                // Without a last known location, nearby stays false and nothing is posted.
                Location location = dayPlanNotifier.locationProvider.getLastLocation();
                // Only notify within 25 km of the destination.
                boolean nearby = location != null
                    && DistanceUtils.distanceInMeters(location.getLatitude(), location.getLongitude(),
                        destinationLocation.latE7 / 1E07, destinationLocation.lngE7 / 1E07)
                        / 1000.0F <= 25.0F;
                if (nearby) {
                  notification = new DayPlanNotification(dayPlanNotifier.context,
                      new DayPlanInfo(dayPlanBundle.userId, dayPlanBundle.accountName,
                          tripData.trip, destination),
                      dayPlanBundle.destinationLatE7);
                }
              }
            }
          }
        }
        if (notification == null) {
          // Day plan returns 1 when nothing is posted, whereas upcoming trip returns 2 in the same
          // situation.
          return 1;
        }
        notificationSender.post(notification);
        return 0;
      }
      case "action.NOTIFY_UPCOMING_TRIP": {
        // Plain getString, so missing values arrive as null instead of going through
        // getRequiredExtra.
        UpcomingTripBundle upcomingTripBundle = new UpcomingTripBundle(
            extras.getString("user_id"),
            extras.getString("account_name"),
            extras.getString("trip_id"),
            extras.getString("trip_name"));
        UpcomingTripNotification notification = null;
        // The setting must be enabled, the trip must exist and not be excluded, and it must never
        // have been shown.
        if (upcomingTripNotifier.settings.isEnabled(upcomingTripBundle.userId)) {
          TripProto trip = upcomingTripNotifier.tripStore.getTrip(
              upcomingTripBundle.userId, upcomingTripBundle.tripId);
          if (trip != null && !upcomingTripNotifier.tripFilter.isExcluded(
              upcomingTripBundle.userId, upcomingTripBundle.tripId)) {
            UpcomingTripInfo upcomingTripInfo = new UpcomingTripInfo(
                upcomingTripBundle.userId, upcomingTripBundle.accountName, trip);
            // A last shown time of 0 means this trip's notification has not been shown before.
            if (upcomingTripNotifier.historyStore.getLastShownTime(upcomingTripInfo) == 0L) {
              notification = new UpcomingTripNotification(
                  upcomingTripNotifier.context, upcomingTripInfo);
            }
          }
        }
        if (notification == null) {
          return 2;
        }
        notificationSender.post(notification);
        return 0;
      }
      case "action.NOTIFY_ON_ARRIVAL": {
        TripBundle tripBundle = new TripBundle(
            TripBundle.getRequiredExtra(extras, "user_id"),
            TripBundle.getRequiredExtra(extras, "account_name"),
            TripBundle.getRequiredExtra(extras, "trip_id"),
            TripBundle.getRequiredExtra(extras, "destination_id"));
        ArrivalNotification notification = null;
        if (arrivalNotifier.settings.isEnabled(tripBundle.userId)) {
          TripProto trip = arrivalNotifier.tripStore.getTrip(tripBundle.userId, tripBundle.tripId);
          if (trip != null) {
            Location location = arrivalNotifier.locationProvider.getLastLocation();
            if (location != null) {
              // The last destination whose id matches wins.
              TripDestinationProto arrivalDestination = null;
              for (TripDestinationProto candidate : trip.destinations) {
                // Destinations whose place yields no id are skipped.
                DestinationId candidateId = DestinationId.fromPlace(candidate.place);
                if (candidateId != null && candidateId.toString().equals(tripBundle.destinationId)) {
                  arrivalDestination = candidate;
                }
              }
              if (arrivalDestination != null) {
                double latitudeE7 = arrivalDestination.place.getLocation().getLatE7();
                double longitudeE7 = arrivalDestination.place.getLocation().getLngE7();
                // Only notify within 25 km of the destination.
                if (!(DistanceUtils.distanceInMeters(location.getLatitude(), location.getLongitude(),
                    latitudeE7 / 1E07, longitudeE7 / 1E07) / 1000.0F > 25.0F)) {
                  ArrivalInfo arrivalInfo = new ArrivalInfo(
                      tripBundle.userId, tripBundle.accountName, trip, arrivalDestination);
                  // Any last shown time of zero or less counts as never shown.
                  if (arrivalNotifier.historyStore.getLastShownTime(arrivalInfo) <= 0L) {
                    notification = new ArrivalNotification(arrivalNotifier.context, arrivalInfo);
                  }
                }
              }
            }
          }
        }
        if (notification == null) {
          return 1;
        }
        notificationSender.post(notification);
        return 0;
      }
      case "action.NOTIFY_SUNSET": {
        SunsetBundle sunsetBundle = new SunsetBundle(
            extras.getString("user_id"),
            extras.getString("account_name"),
            extras.getInt("notification_sequence_number"));
        SunsetState sunsetState = new SunsetState(sunsetBundle.userId, sunsetBundle.accountName,
            sunsetBundle.sequenceNumber, sunsetNotifier.clock, sunsetNotifier.stateStore);
        SunsetNotification notification = null;
        // Posted only when shouldShow holds and wasShown does not; otherwise the task returns 1.
        if (sunsetState.shouldShow() && !sunsetState.wasShown()) {
          notification = new SunsetNotification(
              sunsetNotifier.context, sunsetState, sunsetNotifier.resources);
        }
        if (notification == null) {
          return 1;
        }
        notificationSender.post(notification);
        return 0;
      }
      default:
        Logger.warning("Unknown tag:" + tag);
        return 2;
    }
  }
}
