package com.google.android.apps.travel.onthego.libs.service;

import android.accounts.Account;
import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.gcm.TaskParams;
import unnamed.CacheAgeConstants;
import unnamed.CounterLogger;
import unnamed.ExpiryWarningFactory;
import unnamed.Logger;
import unnamed.ProfileLister;
import unnamed.RefreshCallback;
import com.google.android.gms.gcm.GcmTaskService;
import unnamed.ServiceInjection;
import unnamed.Trip;
import unnamed.TripDestination;
import unnamed.TripManager;
import unnamed.TripRecord;
import unnamed.TripScanScheduler;
import unnamed.UpcomingTrip;
import unnamed.UserProfile;
import unnamed.WarningNotification;

/**
 * A background task handler for EXPIRE / REFRESH / PREFETCH tasks
 */
public class BackgroundTaskService extends GcmTaskService {
  /**
   * These tags are matched against the task tag in onRunTask; any other tag makes the task return
   * 2.
   */
  private static final String TRIPS_PREFETCH = "action.PREFETCH_TRIPS_DATA";
  private static final String TRIPS_REFRESH = "action.REFRESH_TRIPS";
  private static final String TRIPS_EXPIRE = "action.EXPIRE_TRIPS";

  public CounterLogger metrics;
  public TripScanScheduler lifecycleHelper;
  public TripManager tripSyncer;

  @Override
  public void onCreate() {
    // Injection happens before the base class starts, so the injected fields are set before any
    // task callback reads them.
    ServiceInjection.inject(this);
    super.onCreate();
  }

  @Override
  public final void onInitializeTasks() {
    super.onInitializeTasks();
    // Trip scans are scheduled each time tasks are initialized, after the base class has set up
    // its own tasks.
    lifecycleHelper.scheduleTripScans();
  }

  @Override
  public final int onRunTask(TaskParams param) {
    String tag = param.tag;
    long now = System.currentTimeMillis();
    new StringBuilder(tag.length() + 57).append("Running BackgroundTask with tag: ").append(tag)
      .append(" at ").append(now);
    int result;
    switch (tag) {
      case TRIPS_EXPIRE: {
        // Remove destination data that was not updated within the cache age, and warn about
        // trips whose data expires within a day
        metrics.incrementCounter("sync_expire_trips");
        TripManager manager = tripSyncer;
        List profiles = ProfileLister.listProfiles(manager.context);
        long scanTime = System.currentTimeMillis();
        new StringBuilder(35).append("EXPIRY SCAN at:").append(scanTime);
        // Records updated before expiryCutoff are removed. Those updated within the following day
        // get a warning instead, because they expire within a day. For example, with a 7-day cache
        // age, data last updated 7.5 days ago is removed and data updated 6.5 days ago is warned
        // about.
        long expiryCutoff = scanTime - CacheAgeConstants.MAX_CACHE_AGE_MS;
        long warningCutoff = TimeUnit.DAYS.toMillis(1L) + expiryCutoff;
        int expiredCount = 0;
        for (UserProfile profile : (List<UserProfile>) profiles) {
          String userId = String.valueOf(profile.userId);
          Logger.info(userId.length() != 0 ? "Checking destination data for: ".concat(userId)
              : new String("Checking destination data for: "));
          // The expiry and refresh scans fetch records with the same argument, 1.
          for (TripRecord record : (List<TripRecord>) manager.tripStore.getTripRecords(profile.userId, 1)) {
            Trip trip = manager.tripStore.getTrip(profile.userId, record.tripId);
            // A record whose trip is missing is logged and skipped. It is neither removed nor
            // counted as expired.
            if (trip == null) {
              String tripId = String.valueOf(record.tripId);
              Logger.warning(tripId.length() != 0 ? "Didn't find trip:".concat(tripId) : new String("Didn't find trip:"));
            } else if (record.updatedMs < expiryCutoff) {
              String.format(Locale.US, "Expired user:%s trip: (%s) %s dest:%s updated:%d", profile.userId, trip.name,
                  trip.id, record.destinationId, Long.valueOf(record.updatedMs));
              TripDestination destination = TripDestination.find(trip, record.destinationId);
              // The data is still removed when the destination is no longer in the trip; the name
              // is then empty.
              String destinationName = destination == null ? "" : destination.getName();
              manager.destinationDownloader.removeDestination(profile.userId, record.tripId, record.destinationId,
                  destinationName);
              expiredCount++;
            } else if (record.updatedMs < warningCutoff) {
              String.format(Locale.US, "Pre-expiry user:%s trip: (%s) %s dest:%s updated:%d ends:%d", profile.userId,
                  trip.name, trip.id, record.destinationId, Long.valueOf(record.updatedMs),
                  Long.valueOf(trip.endTime.getMillis()));
              // Warnings are only sent for trips that have not ended at scan time.
              if (trip.endTime.getMillis() > scanTime) {
                String tripName = trip.name;
                String user = profile.userId;
                new StringBuilder(String.valueOf(tripName).length() + 20 + String.valueOf(user).length())
                    .append("Expiry warning for ").append(tripName).append(" ").append(user);
                Account account = manager.accountResolver.findAccount(profile.userId);
                // No warning is posted when no account is found for the user.
                if (account != null) {
                  // The index passed to checkNotNull is the constructor argument position
                  manager.notificationPoster.post(new WarningNotification(
                      (Context) ExpiryWarningFactory.checkNotNull(
                          (Context) manager.expiryWarningFactory.contextProvider.get(), 1),
                      (String) ExpiryWarningFactory.checkNotNull(profile.userId, 2),
                      (String) ExpiryWarningFactory.checkNotNull(account.name, 3),
                      (Trip) ExpiryWarningFactory.checkNotNull(trip, 4)));
                }
              }
            }
          }
        }
        // The value is the total number of removals across all profiles in this run.
        metrics.recordValue("expired_download", (long) expiredCount);
        new StringBuilder(25).append("Expired count:").append(expiredCount);
        result = 0;
        break;
      }
      case TRIPS_REFRESH: {
        // Sync the trips, then refresh destination data that would go stale before the trip ends
        metrics.incrementCounter("sync_refresh_trips");
        // Only the current user's trips are synced, but the scan below covers every profile.
        tripSyncer.syncTrips((String) tripSyncer.currentUserId.get());
        TripManager manager = tripSyncer;
        long scanTime = System.currentTimeMillis();
        new StringBuilder(36).append("REFRESH SCAN at:").append(scanTime);
        for (UserProfile profile : (List<UserProfile>) ProfileLister.listProfiles(manager.context)) {
          String userId = String.valueOf(profile.userId);
          Logger.info(userId.length() != 0 ? "Checking destination data for: ".concat(userId)
              : new String("Checking destination data for: "));
          for (TripRecord record : (List<TripRecord>) manager.tripStore.getTripRecords(profile.userId, 1)) {
            Trip trip = manager.tripStore.getTrip(profile.userId, record.tripId);
            if (trip == null) {
              String tripId = String.valueOf(record.tripId);
              Logger.warning(tripId.length() != 0 ? "Didn't find trip:".concat(tripId) : new String("Didn't find trip:"));
              continue;
            }
            // Refreshes when the data would pass the cache age before the trip end plus the
            // refresh window. For example, with a 7-day cache age, a 1-day window, data updated on
            // day 0 and a trip ending on day 10: 7 < 11, so it refreshes.
            if (record.updatedMs + CacheAgeConstants.MAX_CACHE_AGE_MS
                < trip.endTime.getMillis() + TripManager.REFRESH_WINDOW_MS) {
              String.format(Locale.US, "Trip %s %s in refresh window, updated: %d ends: %d", trip.name,
                  trip.id, Long.valueOf(record.updatedMs), Long.valueOf(trip.endTime.getMillis()));
              TripDestination destination = TripManager.findDestination(trip, record.destinationId);
              // A destination that is no longer in the trip is skipped without a download.
              if (destination != null) {
                manager.destinationDownloader.downloadDestination(profile.userId, record.tripId, destination,
                    System.currentTimeMillis(), false, null, new RefreshCallback(manager, profile, trip, destination),
                    null);
              }
              continue;
            }
            String.format(Locale.US, "Trip %s %s not in refresh window, updated: %d ends: %d", trip.name,
                trip.id, Long.valueOf(record.updatedMs), Long.valueOf(trip.endTime.getMillis()));
          }
        }
        result = 0;
        break;
      }
      case TRIPS_PREFETCH: {
        // For trips starting within the prefetch window, download destination data that is not
        // downloaded yet
        metrics.incrementCounter("sync_prefetch_trips_data");
        TripManager manager = tripSyncer;
        long scanTime = System.currentTimeMillis();
        new StringBuilder(37).append("PREFETCH SCAN at:").append(scanTime);
        String userId = (String) manager.currentUserId.get();
        // Without a current user, the prefetch does nothing.
        if (userId != null) {
          for (UpcomingTrip upcoming : (List<UpcomingTrip>) manager.tripStore.getUpcomingTrips(userId)) {
            // Only trips starting within the prefetch window from now are prefetched; trips that
            // have already started also pass.
            if (upcoming.getStartMs() > System.currentTimeMillis() + TripManager.PREFETCH_WINDOW_MS) {
              long startMs = upcoming.getStartMs();
              new StringBuilder(47).append("Skipped trip with start ms:").append(startMs);
              continue;
            }
            for (TripDestination destination : (List<TripDestination>) TripDestination.listFor(upcoming.trip)) {
              // Destinations in download state 1 are skipped; every other state is prefetched.
              if (manager.tripStore.getDownloadState(userId, upcoming.trip.id, destination.getId()) != 1) {
                String destinationName = String.valueOf(destination.getName());
                Logger.info(destinationName.length() != 0 ? "Prefetching data for ".concat(destinationName)
                    : new String("Prefetching data for "));
                manager.counterLogger.incrementCounter("freshness_prefetch_destination");
                // The destination is marked as prefetching before the prefetch is started.
                manager.destinationDownloader.markPrefetching(userId, upcoming.trip.id, destination.getId());
                manager.destinationDownloader.prefetchDestination(userId, upcoming.trip.id, destination.getId(),
                    destination.getDataKey());
              }
            }
          }
        }
        result = 0;
        break;
      }
      default:
        Logger.info((tag.length() != 0) ? "Unknown tag:".concat(tag) : new String("Unknown tag:"));
        result = 2;
        break;
    }
    // Counters are flushed for every tag, including unknown ones.
    metrics.flushCounters();
    return result;
  }
}
