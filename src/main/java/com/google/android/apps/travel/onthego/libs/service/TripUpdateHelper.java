/*
 * Keeps the local trip database in line with the server and starts background work from trip dates
 * and data age. updateTrips fetches the user's trips over RPC and starts DownloadService to delete
 * local trips the server no longer lists. It then updates or inserts each remote trip, schedules a
 * task ahead of each future trip start, requests images for inserted trips and records the sync
 * time. expireStaleTrips and refreshUpcomingExpiringTrips walk every account's guide database and
 * compare each status-1 destination's last update against Constants.EXPIRY_THRESHOLD_MILLIS to
 * delete, warn or refresh. The injected fields must be set before any method runs.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.base.Constants;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseInfo;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.model.TripDestination;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.notifications.Notifier;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.state.ApplicationState;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.utils.SystemClock;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CompactTrip.Trip;
import com.google.travel.onthego.proto.nano.OnTheGoProtos.UserTripsResponse;
import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos.OnTheGoRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.StopId;

/**
 * Wrapper class that contains the logic for updating trips to allow dependency injection.
 */
public class TripUpdateHelper {

  /**
   * One day, 86,400,000 ms. refreshUpcomingExpiringTrips adds it to a trip's end date, so data
   * that would expire within a day after the trip ends still qualifies for a refresh.
   */
  static final long REFRESH_PAST_TRIP_WINDOW = TimeUnit.DAYS.toMillis(1);

  @Inject ApplicationState applicationState;

  @Inject SystemClock systemClock;

  @Inject @ApplicationContext Context context;

  @Inject ImageUtils imageUtils;

  @Inject Notifier notifier;

  @Inject RpcService rpcService;

  @Inject SchedulerUtils schedulerUtils;

  @Inject TripDataHelper tripDataHelper;

  /**
   * Updates the list of trips.
   * <ul>
   * <li>Fetches the list of trips via rpc
   * <li>Deletes local database for trips no longer on the server
   * <li>Updates existing trips or inserts new ones
   * <li>Downloads images for new trips
   * </ul>
   */
  public final void updateTrips(final String accountId) {
    OnTheGoRequest request = new OnTheGoRequest();
    UserTripsResponse response = rpcService.getUserTrips(request);

    // On a null response or a status other than 1, nothing is deleted, scheduled or timestamped. A
    // failed fetch therefore leaves the local trips untouched.
    if (response == null || response.status != 1) {
      return;
    }

    Trip[] trips = response.trip;

    // Fire an intent to cancel any upcoming notification tasks
    String tag = "action.NOTIFY_UPCOMING_TRIP";
    GcmNetworkManager gcmNetworkManager = schedulerUtils.gcmNetworkManager;
    // All pending tasks with this tag are cancelled before the loop below reschedules them for the
    // current trips. Tasks for deleted or rescheduled trips don't fire.
    gcmNetworkManager.cancelTask(tag, BackgroundTaskService.class);

    // Find the ids for trips that got deleted on the server
    Set<String> remoteTripIds = extractTripIds(trips);
    Preconditions.checkNotNull(accountId);
    Uri tripsUri = ContentProviderHelper.appendAccountIdParameter(
        GuideProviderContract.TRIPS_URI, accountId);
    Cursor cursor = tripDataHelper.contentResolver.query(tripsUri,
        GuideDatabaseHelper.TripMetadataQuery.PROJECTION, null, null, null);
    // A null cursor throws IllegalStateException, which aborts the update before any deletions are
    // started.
    Preconditions.checkState(cursor != null, "Failed to query " + tripsUri);
    List<TripMetadata> tripList = TripDataHelper.buildTripMetadataFromCursor(cursor);
    for (TripMetadata localTrip : tripList) {
      // Never delete trips whose ids start with "MM"
      if (localTrip.trip.id.startsWith("MM")) {
        continue;
      }
      // Deletion is handed to DownloadService asynchronously, so tripList and the localTripIds
      // derived from it below still include these trips. They can't clash with the remote loop,
      // because they are absent from the response.
      if (!remoteTripIds.contains(localTrip.trip.id)) {
        String tripLabel = localTrip.trip.name;
        L.d("Delete trip data " + tripLabel);
        Intent deleteIntent = DownloadService.createTripIntent(
            context, accountId, localTrip.trip.id);
        deleteIntent.putExtra("trip_name", tripLabel);
        deleteIntent.setAction("action.DELETE_LANDMARKS");
        deleteIntent.putExtra("delete_trip_from_fb", true);
        context.startService(deleteIntent);
      }
    }

    // Membership in this set decides update versus insert. A remote id not yet stored locally is
    // inserted.
    Set<String> localTripIds = TripMetadata.extractTripIds(tripList);
    ArrayList<String> tripsIdsWithNewImages = new ArrayList<>();
    for (Trip remoteTrip : trips) {
      if (localTripIds.contains(remoteTrip.id)) {
        L.d("Update existing trip " + remoteTrip.id);
        tripDataHelper.updateTrip(accountId, remoteTrip);
      } else {
        L.d("Insert new trip " + remoteTrip.id);
        tripDataHelper.insertTrip(accountId, remoteTrip);
        // Only newly inserted trips are queued for image download. Updated trips are assumed to
        // have their images already.
        tripsIdsWithNewImages.add(remoteTrip.id);
      }

      String scanParams = String.format("Notify scan: %s starts at %d",
                                        remoteTrip.id, remoteTrip.startDate.millisSinceEpoch);
      L.d(scanParams);

      // Schedule trip start date based on current time
      long nowMillis = System.currentTimeMillis();
      // A trip starting 10 days from now gives inSecs = 864000. Subtracting 4 days (345600 s)
      // leaves startWindow = 518400 s, six days. Division by 1000 truncates the leftover
      // milliseconds.
      long inSecs = (remoteTrip.startDate.millisSinceEpoch - nowMillis) / 1000;

      // Adjust scheduling window to start 4 days before upcomming trip
      long startWindow = inSecs - TimeUnit.DAYS.toSeconds(4);

      // Trips that start within 4 days, or have already started, get no task.
      if (startWindow > 0) {
        String scheduleInfo = String.format(
                "Scheduling update in %d secs (%d days) for start date: %s",
                 startWindow, startWindow / TimeUnit.DAYS.toSeconds(1),
                 DateTimeFormatUtils.formatDateAsUTC(context, remoteTrip.startDate.millisSinceEpoch));
        L.d(scheduleInfo);

        schedulerUtils.scheduleUpcomingTripTask(accountId, remoteTrip.id, nowMillis, startWindow);
      }
    }

    // All new trip ids go into one intent, so a single service call downloads images for the whole
    // batch.
    if (!tripsIdsWithNewImages.isEmpty()) {
      Intent downloadIntent = new Intent(context, DownloadService.class);
      downloadIntent.putStringArrayListExtra("trip_ids",
          tripsIdsWithNewImages);
      downloadIntent.setAction("action.DOWNLOAD_TRIPS_IMAGES");
      context.startService(downloadIntent);
    }

    // Update the sync timestamp
    applicationState.setTripsUpdateTimestamp(System.currentTimeMillis());
  }

  /**
   * Checks all downloaded destinations and expires any not updated within our threshold
   */
  public final void expireStaleTrips() {
    List<GuideDatabaseInfo> userDatabases = GuideDatabaseHelper.getGuideDatabases(context);

    long nowMillis = System.currentTimeMillis();
    L.d("EXPIRY SCAN at:" + nowMillis);

    // With T = EXPIRY_THRESHOLD_MILLIS, a destination last updated before now - T is expired. One
    // updated in the next day's span, from now - T up to now - T + 1 day, is in pre-expiry: it
    // will expire within a day.
    long staleThresholdMillis = nowMillis - Constants.EXPIRY_THRESHOLD_MILLIS;
    long preExpiryWindow = staleThresholdMillis + TimeUnit.DAYS.toMillis(1);

    for (GuideDatabaseInfo user : userDatabases) {
      L.d("Checking destination data for: " + user.accountId);

      // Fetch all installed destination data (status 1)
      List<TripDestination> downloadedDestinations = tripDataHelper.getDestinationsWithStatus(
          user.accountId,
          1);

      for (TripDestination dest : downloadedDestinations) {
        // Look up the trip the destination belongs to
        Trip trip = tripDataHelper.getTrip(user.accountId, dest.tripId);

        // A destination whose trip row is missing is logged and skipped rather than expired,
        // because the trip's name and dates are needed below.
        if (trip == null) {
          L.e("Didn't find trip:" + dest.tripId);
          continue;
        }

        // Expired data is deleted through DownloadService for this one destination. Other
        // destinations of the same trip are judged on their own timestamps.
        if (dest.lastUpdateTimestamp < staleThresholdMillis)  {
          String data = String.format("Expired user:%s trip: (%s) %s dest:%s updated:%d",
              user.accountId, trip.name, trip.id, dest.destinationId, dest.lastUpdateTimestamp);
          L.d(data);

          // Expire trip data
          Intent intent = DownloadService.createDeleteLandmarksIntent(
              context,
              user.accountId,
              dest.tripId,
              null,
              null,
              StopId.decode(dest.destinationId.toString()),
              true);
          context.startService(intent);
        } else if (dest.lastUpdateTimestamp < preExpiryWindow) {
          String data = String.format("Pre-expiry user:%s trip: (%s) %s dest:%s updated:%d ends:%d",
              user.accountId, trip.name, trip.id, dest.destinationId,
              dest.lastUpdateTimestamp, trip.endDate.millisSinceEpoch);
          L.d(data);

          // Close to expiring: warn the user if the trip hasn't ended yet
          if (trip.endDate.millisSinceEpoch > nowMillis) {
            String tripName = trip.name;
            L.d("Expiry warning for " + tripName);
            notifier.notifyTripNeedsUpdate(context, trip.id, tripName);
          }
        }
      }
    }
  }

  /**
   * Checks all downloaded destinations and scans the list of trips for any trips that need
   * updating based on their end date.
   */
  public final void refreshUpcomingExpiringTrips() {
    long nowMillis = System.currentTimeMillis();
    L.d("REFRESH SCAN at:" + nowMillis);

    List<GuideDatabaseInfo> userDatabases = GuideDatabaseHelper.getGuideDatabases(context);
    for (GuideDatabaseInfo user : userDatabases) {
      // Fetch all installed destination data (status 1)
      L.d("Checking destination data for: " + user.accountId);
      List<TripDestination> downloadedDestinations = tripDataHelper.getDestinationsWithStatus(
          user.accountId,
          1);

      for (TripDestination dest : downloadedDestinations) {
        // Look up the trip the destination belongs to
        Trip trip = tripDataHelper.getTrip(user.accountId, dest.tripId);
        if (trip == null) {
          L.e("Didn't find trip:" + dest.tripId);
          continue;
        }

        // Refresh when the data would expire before one day after the trip ends, that is,
        // lastUpdate + T < end + 1 day. For example, with T of 30 days, data updated today for a
        // trip ending in 40 days qualifies, since now + 30 days < now + 41 days. The check doesn't
        // use nowMillis, so trips that ended long ago also qualify.
        if (dest.lastUpdateTimestamp + Constants.EXPIRY_THRESHOLD_MILLIS
            < trip.endDate.millisSinceEpoch + REFRESH_PAST_TRIP_WINDOW) {
          // Refresh the destination data
          String data = String.format("Trip %s %s in refresh window, updated: %d ends: %d",
              trip.name, trip.id, dest.lastUpdateTimestamp, trip.endDate.millisSinceEpoch);
          L.d(data);

          Intent intent = DownloadService.createRefreshDestinationIntent(
              context, user.accountId, dest.tripId, StopId.decode(dest.destinationId.toString()),
              false);
          context.startService(intent);
        } else {
          String data = String.format("Trip %s %s not in refresh window, updated: %d ends: %d",
              trip.name, trip.id, dest.lastUpdateTimestamp, trip.endDate.millisSinceEpoch);
          L.d(data);
        }
      }
    }
  }

  /**
   * Returns an empty set when trips is null. Duplicate ids collapse into one entry.
   */
  private static Set<String> extractTripIds(Trip[] trips) {
    Set<String> tripIds = new HashSet<>();
    if (trips != null) {
      for (Trip trip : trips) {
        tripIds.add(trip.id);
      }
    }
    return tripIds;
  }

}
