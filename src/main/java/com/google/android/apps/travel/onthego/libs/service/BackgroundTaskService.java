/*
 * Runs scheduled background tasks that keep downloaded trip destination data current, choosing by
 * task tag between expiring old data, refreshing data for trips still under way, and prefetching
 * data for upcoming trips. Each job works through the injected TripManager: tripDao for stored
 * trips and destination records, session for downloads and deletions, and provider for the current
 * user. Counters recorded in metrics during a run are flushed once when onRunTask ends.
 * onInitializeTasks, which GcmTaskService calls when its scheduled tasks must be set up again,
 * hands off to the scan scheduler.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.accounts.Account;
import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.gcm.TaskParams;
import unnamed.CacheAgeConstants;
import unnamed.CounterLogger;
import unnamed.ExpiryWarningFactory;
import unnamed.Logger;
import unnamed.ProfileLister;
import unnamed.TripMessage;
import unnamed.RefreshCallback;
import com.google.android.gms.gcm.GcmTaskService;
import unnamed.ServiceInjection;
import unnamed.TripDestination;
import unnamed.TripManager;
import unnamed.TimedDestination;
import unnamed.TripScanScheduler;
import unnamed.ItineraryEntry;
import unnamed.UserProfile;
import unnamed.WarningNotification;

/**
 * A background task handler for EXPIRE / REFRESH / PREFETCH tasks
 */
public class BackgroundTaskService extends GcmTaskService {
  /**
   * Tags matched in onRunTask; a scheduled task whose tag differs from all three falls to the
   * default branch and reports failure.
   */
  private static final String TRIPS_PREFETCH = "action.PREFETCH_TRIPS_DATA";
  private static final String TRIPS_REFRESH = "action.REFRESH_TRIPS";
  private static final String TRIPS_EXPIRE = "action.EXPIRE_TRIPS";

  /**
   * Public and never assigned in this class, so they must be set before onRunTask or
   * onInitializeTasks runs, or the first use throws NullPointerException.
   */
  public CounterLogger metrics;
  public TripScanScheduler lifecycleHelper;
  public TripManager tripSyncer;

  @Override
  public void onCreate() {
    // Called before the base class setup, so whatever it sets is ready before the base service
    // starts.
    ServiceInjection.inject(this);
    super.onCreate();
  }

  @Override
  public final void onInitializeTasks() {
    super.onInitializeTasks();
    lifecycleHelper.scheduleTripScans();
  }

  @Override
  public final int onRunTask(TaskParams param) {
    // A null tag would throw in the switch below, because switching on a String calls hashCode.
    String tag = param.tag;
    int result;
    switch (tag) {
      case TRIPS_EXPIRE: {
        // Remove destination data that was not updated within the cache age, and warn about
        // trips whose data expires within a day
        metrics.incrementCounter("sync_expire_trips");
        TripManager manager = tripSyncer;
        List profiles = ProfileLister.listProfiles(manager.context);
        // All cutoffs come from one clock reading, so every record in the run is judged the same
        // way. With scan time T and cache age A, a record expiring before T - A is deleted, one in
        // [T - A, T - A + 1 day) only triggers a warning, and later ones are left alone.
        long scanTime = System.currentTimeMillis();
        long expiryCutoff = scanTime - CacheAgeConstants.THIRTY_DAYS_MILLIS;
        long warningCutoff = TimeUnit.DAYS.toMillis(1L) + expiryCutoff;
        int expiredCount = 0;
        for (UserProfile profile : (List<UserProfile>) profiles) {
          String userId = String.valueOf(profile.userId);
          Logger.info(userId.length() != 0 ? "Checking destination data for: ".concat(userId)
              : new String("Checking destination data for: "));
          // Only records stored with status 1 are examined; a record with no matching trip is
          // logged and skipped.
          for (TimedDestination record : (List<TimedDestination>) manager.tripDao.getDestinationsWithStatus(profile.userId, 1)) {
            TripMessage trip = manager.tripDao.getTrip(profile.userId, record.id);
            if (trip == null) {
              String tripId = String.valueOf(record.id);
              Logger.warning(tripId.length() != 0 ? "Didn't find trip:".concat(tripId) : new String("Didn't find trip:"));
            } else if (record.expiry < expiryCutoff) {
              TripDestination destination = TripDestination.findById(trip, record.destination);
              String destinationName = destination == null ? "" : destination.getName();
              // The name falls back to the empty string when the destination id no longer appears
              // in the trip.
              manager.session.deleteGuide(profile.userId, record.id, record.destination,
                  destinationName);
              expiredCount++;
            } else if (record.expiry < warningCutoff) {
              // The warning is sent only while the trip's secondary time is still ahead of the
              // scan and the user's account can be found.
              if (trip.secondary.getMillis() > scanTime) {
                Account account = manager.idMapper.getAccountById(profile.userId);
                if (account != null) {
                  // The index passed to checkNotNull is the constructor argument position
                  manager.syncListener.postNotification(new WarningNotification(
                      (Context) ExpiryWarningFactory.checkNotNull(
                          manager.context, 1),
                      (String) ExpiryWarningFactory.checkNotNull(profile.userId, 2),
                      (String) ExpiryWarningFactory.checkNotNull(account.name, 3),
                      (TripMessage) ExpiryWarningFactory.checkNotNull(trip, 4)));
                }
              }
            }
          }
        }
        // Counts deletions only; warnings are not counted.
        metrics.recordValue("expired_download", (long) expiredCount);
        // 0 is GcmTaskService.RESULT_SUCCESS; missing trips still count as success.
        result = 0;
        break;
      }
      case TRIPS_REFRESH: {
        // Sync the trips, then refresh destination data that would go stale before the trip ends
        metrics.incrementCounter("sync_refresh_trips");
        // Trips are synced for the user given by provider, while the scan below covers every
        // listed profile.
        tripSyncer.syncTrips((String) tripSyncer.provider.get());
        TripManager manager = tripSyncer;
        for (UserProfile profile : (List<UserProfile>) ProfileLister.listProfiles(manager.context)) {
          String userId = String.valueOf(profile.userId);
          Logger.info(userId.length() != 0 ? "Checking destination data for: ".concat(userId)
              : new String("Checking destination data for: "));
          for (TimedDestination record : (List<TimedDestination>) manager.tripDao.getDestinationsWithStatus(profile.userId, 1)) {
            TripMessage trip = manager.tripDao.getTrip(profile.userId, record.id);
            if (trip == null) {
              String tripId = String.valueOf(record.id);
              Logger.warning(tripId.length() != 0 ? "Didn't find trip:".concat(tripId) : new String("Didn't find trip:"));
              continue;
            }
            // A record is refreshed when its data would expire (expiry plus cache age) before one
            // day after the trip's secondary time. Example: expiry plus cache age at day 10 and
            // secondary at day 12 gives 10 < 13, so it downloads; at day 14 it does not.
            if (record.expiry + CacheAgeConstants.THIRTY_DAYS_MILLIS
                < trip.secondary.getMillis() + TripManager.ONE_DAY_MILLIS) {
              TripDestination destination = TripManager.findPlace(trip, record.destination);
              if (destination != null) {
                // Records whose destination is no longer in the trip are skipped without logging.
                manager.session.downloadGuide(profile.userId, record.id, destination,
                    System.currentTimeMillis(), false, null, new RefreshCallback(manager, profile, trip, destination),
                    null);
              }
              continue;
            }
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
        // Prefetch covers only the user returned by provider, not every profile; a null user
        // fetches nothing and the task still succeeds.
        String userId = (String) manager.provider.get();
        if (userId != null) {
          for (ItineraryEntry upcoming : (List<ItineraryEntry>) manager.tripDao.getCurrentTrips(userId)) {
            // Trips starting more than FOURTEEN_DAYS_MILLIS ahead are skipped; trips whose start
            // has already passed still qualify.
            if (upcoming.getStartMillis() > System.currentTimeMillis() + TripManager.FOURTEEN_DAYS_MILLIS) {
              continue;
            }
            for (TripDestination destination : (List<TripDestination>) TripDestination.fromTrip(upcoming.itinerary)) {
              // Every destination whose status is not 1 is fetched, so one run can issue both
              // calls for several destinations of the same trip.
              if (manager.tripDao.getDestinationStatus(userId, upcoming.itinerary.name, destination.getId()) != 1) {
                String destinationName = String.valueOf(destination.getName());
                Logger.info(destinationName.length() != 0 ? "Prefetching data for ".concat(destinationName)
                    : new String("Prefetching data for "));
                manager.analytics.incrementCounter("freshness_prefetch_destination");
                manager.session.refreshItinerary(userId, upcoming.itinerary.name, destination.getId());
                manager.session.fetchItineraryData(userId, upcoming.itinerary.name, destination.getId(),
                    destination.getCode());
              }
            }
          }
        }
        result = 0;
        break;
      }
      default:
        Logger.info((tag.length() != 0) ? "Unknown tag:".concat(tag) : new String("Unknown tag:"));
        // 2 is GcmTaskService.RESULT_FAILURE, so an unknown tag is reported as failed, not
        // rescheduled.
        result = 2;
        break;
    }
    // Reached after every branch, so counters are flushed once per run; an exception thrown inside
    // a branch skips the flush.
    metrics.flushCounters();
    return result;
  }
}
