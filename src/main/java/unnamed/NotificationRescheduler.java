/*
 * Walks every trip of a user and hands eligible notification jobs to the task handler for
 * scheduling. scheduleAll first registers the four notification actions with the task service. For
 * each trip it then tries an upcoming-trip job, one arrival job per group and one day plan job per
 * destination that has a code. Each job is gated by preferences, the account, stored timestamps
 * and time windows. The pass ends with two digest jobs. reschedule runs the same pass for the
 * default account, and every field must be set, as NotificationReschedulerFactory does, before
 * either method runs.
 */
package unnamed;

import javax.inject.Provider;
import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.apps.travel.onthego.libs.notifications.NotificationTaskService;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Schedules notification tasks for a user's trips and their destinations.
 */
public final class NotificationRescheduler implements RescheduleHook {

  public Context context;

  public TripDatabase tripRepository;

  public TaskSchedulerHolder schedulerHolder;

  public FormatHelper preferences;
  public FeatureFlags preferenceProvider;

  public NotificationTimeStampStore timestampStore;

  public NotificationTaskHandler taskHandler;

  public NotificationPoster notificationPoster;

  /**
   * Kept as the provider itself rather than a resolved value.
   */
  public Provider timeProvider;

  public UserManager accountProvider;

  public SuggestionManager suggestionManager;

  public NotificationResolverDeps upcomingTripScheduler;

  public SunsetDependencies arrivalScheduler;

  public SunsetDataHolder dayPlanScheduler;

  /**
   * Registers the notification actions and schedules notifications for all trips of the user.
   * @param userId The userId to use in the rescheduling.
   */
  public final void scheduleAll(String userId) {
    // Each action tag is bound to NotificationTaskService. The day plan tag must match the one
    // DayPlanJobSource sets.
    schedulerHolder.taskScheduler.registerAction("action.NOTIFY_UPCOMING_TRIP",
        new ComponentName(schedulerHolder.taskScheduler.context, NotificationTaskService.class));
    schedulerHolder.taskScheduler.registerAction("action.NOTIFY_ON_ARRIVAL",
        new ComponentName(schedulerHolder.taskScheduler.context, NotificationTaskService.class));
    schedulerHolder.taskScheduler.registerAction("action.NOTIFY_DAY_PLAN",
        new ComponentName(schedulerHolder.taskScheduler.context, NotificationTaskService.class));
    schedulerHolder.taskScheduler.registerAction("action.NOTIFY_SUNSET",
        new ComponentName(schedulerHolder.taskScheduler.context, NotificationTaskService.class));
    for (ItineraryEntry entry : (List<ItineraryEntry>) tripRepository.getTrips(userId)) {
      // Upcoming trip notification.
      if (PreferenceManager.getDefaultSharedPreferences(preferenceProvider.context)
          .getBoolean("pref_notifications_upcoming_trip", true)) {
        TripMessage itinerary = entry.itinerary;
        Account account = accountProvider.getAccountById(userId);
        // The account is looked up again for each trip and each notification kind. A null account
        // or an empty name skips that kind for this trip only.
        if (account != null && !TextUtils.isEmpty(account.name)) {
          NotificationResolverDeps upcomingScheduler = this.upcomingTripScheduler;
          UpcomingTripKey upcomingInfo = new UpcomingTripKey(userId, account.name, itinerary);
          UpcomingTripScheduler upcomingJob;
          // An upcoming job is built only when the trip has not started yet, no timestamp is
          // stored for it, and the resolver's hasItems returns false. Example: a trip starting
          // tomorrow passes the first check; one that started an hour ago fails because the
          // difference is negative.
          if (upcomingInfo.trip.primary.getMillis() - System.currentTimeMillis() >= 0L
              && upcomingScheduler.tripRepository.getTimeStamp(upcomingInfo) <= 0L
              && !upcomingScheduler.resolver.hasItems(upcomingInfo.userId, upcomingInfo.trip.name)) {
            HoursSource jobFactory = upcomingScheduler.notificationProvider;
            upcomingJob = new UpcomingTripScheduler(
                (FormatHelper) HoursSource.checkNotNull(
                    (FormatHelper) jobFactory.preferencesProvider.get(), 1),
                (UpcomingTripKey) HoursSource.checkNotNull(upcomingInfo, 2));
          } else {
            upcomingJob = null;
          }
          if (upcomingJob != null) {
            taskHandler.processTask(upcomingJob);
          }
        }
      }

      // Arrival notifications, one per group.
      TripMessage itinerary = entry.itinerary;
      Account account = accountProvider.getAccountById(userId);
      if (account != null && !TextUtils.isEmpty(account.name)) {
        // Every group of the trip is considered here, not only destinations that have a code.
        for (TripDestinationMessage segment : itinerary.groups) {
          JustLandedKey arrivalInfo = new JustLandedKey(userId, account.name, itinerary, segment);
          SunsetDependencies arrivals = this.arrivalScheduler;
          JustLandedScheduler arrivalJob;
          // info is checked first so isScheduled is never called on null. The leg also needs no
          // stored timestamp, and its end time plus one day must not be past yet. Example: a leg
          // that ended 20 hours ago still qualifies; one that ended 25 hours ago does not.
          if (arrivalInfo.leg.info != null && arrivalInfo.leg.info.isScheduled()
              && arrivals.tripStore.getTimeStamp(arrivalInfo) <= 0L
              && arrivalInfo.leg.endTime.getMillis() + TimeUnit.DAYS.toMillis(1L)
                  - System.currentTimeMillis() >= 0L) {
            ArrivalFactory jobFactory = arrivals.scheduler;
            arrivalJob = new JustLandedScheduler(
                (FormatHelper) ArrivalFactory.checkNotNull(
                    (FormatHelper) jobFactory.preferencesProvider.get(), 1),
                (JustLandedKey) ArrivalFactory.checkNotNull(arrivalInfo, 2));
          } else {
            arrivalJob = null;
          }
          if (arrivalJob != null) {
            taskHandler.processTask(arrivalJob);
          }
        }
      }

      // Day plan suggestion notifications, one per destination.
      FeatureFlags featureFlags = this.preferenceProvider;
      SharedPreferences sharedPreferences =
          PreferenceManager.getDefaultSharedPreferences(featureFlags.context);
      // Day plan jobs need the suggestions preference (default on) and either the experiment flag
      // or the developer preference (default off).
      boolean dayPlanFlagEnabled = featureFlags.isExperimentEnabled(ExperimentFlags.dayPlanNotificationsEnabled);
      boolean devDayPlanEnabled =
          sharedPreferences.getBoolean("dev_pref_enable_day_plan_notifications", false);
      if (sharedPreferences.getBoolean("pref_notifications_suggestions", true)
          && (dayPlanFlagEnabled || devDayPlanEnabled)) {
        Account suggestionAccount = accountProvider.getAccountById(userId);
        if (suggestionAccount != null && !TextUtils.isEmpty(suggestionAccount.name)) {
          for (TripDestination destination :
              (List<TripDestination>) TripDestination.fromTrip(entry.itinerary)) {
            // Destinations without a code are skipped because DayPlanJobSource and the day plan
            // lookup both need one.
            if (!TextUtils.isEmpty(destination.getCode())) {
              TripNotificationInfo notificationInfo = new TripNotificationInfo(
                  userId, suggestionAccount.name, entry.itinerary, destination);
              SuggestionManager suggestions = this.suggestionManager;
              TripMessage tripItinerary = notificationInfo.itinerary;
              DayPlanJobSource dayPlanJob;
              // The trip must have status IS_ME or IS_ME_INFERRED, or be enabled. No timestamp may
              // be stored for this notification info, or no job is built.
              if (!(Labels.IS_ME.equals(tripItinerary.getStatus())
                      || Labels.IS_ME_INFERRED.equals(tripItinerary.getStatus())
                      || tripItinerary.enabled)
                  || suggestions.timestampStore.getTimeStamp(notificationInfo) > 0L) {
                dayPlanJob = null;
              } else {
                TimeWindow dateWindow = notificationInfo.destination.window;
                boolean withinWindow;
                // A missing window, start or end leaves withinWindow false, so no job is built.
                if (dateWindow != null) {
                  Long start = dateWindow.start;
                  Long end = dateWindow.end;
                  if (start != null && end != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long untilStart = start - currentTimeMillis;
                    // Example: a start 3 days 10 hours away gives toDays 3 and passes. A start 8
                    // days away fails. toDays truncates, so 7 days 23 hours still passes, and a
                    // start already past gives zero or less.
                    long untilDayAfterEnd = end + TimeUnit.DAYS.toMillis(1L) - currentTimeMillis;
                    // Starts within a week and has not been over for more than a day.
                    withinWindow = TimeUnit.MILLISECONDS.toDays(untilStart) <= 7L
                        && untilDayAfterEnd >= 0L;
                  } else {
                    withinWindow = false;
                  }
                } else {
                  withinWindow = false;
                }
                // The gate's hasStatus must also report the destination, in addition to the time
                // window check.
                if (withinWindow && suggestions.gate.hasStatus(notificationInfo.userId,
                    notificationInfo.itinerary.name, notificationInfo.destination.getId())) {
                  String code = notificationInfo.destination.getCode();
                  int curatedCount;
                  List dayPlans;
                  // code is already known to be non-empty from the outer check. A null list from
                  // the repository counts as zero curated plans.
                  if (!TextUtils.isEmpty(code)
                      && (dayPlans = suggestions.dayPlanRepository.getItinerary(notificationInfo.userId,
                          notificationInfo.itinerary.name, notificationInfo.destination.getId(),
                          code)) != null) {
                    curatedCount = 0;
                    for (DayPlan dayPlan : (List<DayPlan>) dayPlans) {
                      if (dayPlan.getType() == PlaceType.CURATED) {
                        curatedCount++;
                      }
                    }
                  } else {
                    curatedCount = 0;
                  }
                  // At least two CURATED plans are needed. Example: three plans with two curated
                  // give a count of 2 and a job; one curated plan gives none. The count travels in
                  // the job extras and is shown in the notification.
                  if (curatedCount >= 2) {
                    DayPlanFactory jobFactory = suggestions.jobFactory;
                    dayPlanJob = new DayPlanJobSource(
                        (FormatHelper) DayPlanFactory.checkNotNull(
                            (FormatHelper) jobFactory.preferencesProvider.get(), 1),
                        (TripNotificationInfo) DayPlanFactory.checkNotNull(notificationInfo, 2),
                        curatedCount);
                  } else {
                    dayPlanJob = null;
                  }
                } else {
                  dayPlanJob = null;
                }
              }
              if (dayPlanJob != null) {
                taskHandler.processTask(dayPlanJob);
              }
            }
          }
        }
      }
    }

    // Digests for sequence numbers 0 and 1 run once per call, after all trips, even when the user
    // has no trips.
    scheduleDigest(userId, 0);
    scheduleDigest(userId, 1);
  }

  @Override
  public final void reschedule() {
    // Without a default account, nothing is registered or scheduled.
    String userId = accountProvider.getDefaultAccountId();
    if (TextUtils.isEmpty(userId)) {
      Logger.warn("No account selected, skipping re-scheduling notifications");
      return;
    }

    scheduleAll(userId);
  }

  /**
   * Schedules the digest job for one sequence number when the account exists, the key says to
   * notify, and it reports no pending trips.
   */
  private final void scheduleDigest(String userId, int sequenceNumber) {
    Account account = accountProvider.getAccountById(userId);
    if (account != null && !TextUtils.isEmpty(account.name)) {
      SunsetKey sunsetInfo = new SunsetKey(userId, account.name, sequenceNumber,
          preferenceProvider, timestampStore);
      if (!sunsetInfo.shouldNotify()) {
        return;
      }
      SunsetDataHolder scheduler = this.dayPlanScheduler;
      SunsetScheduler task;
      if (sunsetInfo.shouldNotify() && !sunsetInfo.hasPendingTrips()) {
        ScheduleFactory jobFactory = scheduler.data;
        task = new SunsetScheduler(
            (FormatHelper) ScheduleFactory.checkNotNull(
                (FormatHelper) jobFactory.preferencesProvider.get(), 1),
            (SunsetKey) ScheduleFactory.checkNotNull(sunsetInfo, 2));
      } else {
        task = null;
      }
      if (task != null) {
        taskHandler.processTask(task);
      }
    }
  }
}
