/*
 * Decides whether locally stored data is still fresh by testing stored timestamps against a
 * maximum age and against the last locale change reported by the clock field. isUpToDate reads a
 * status and timestamp from freshnessStore and bumps exactly one of three counters through
 * eventLogger. isTripUpToDate applies the one-day test to an itinerary's timestamp, also accepts
 * status 1, and logs nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FreshnessPolicy {
    public static final long DAY_MS = TimeUnit.DAYS.toMillis(1L);
    public static final long MONTH_MS = TimeUnit.DAYS.toMillis(30L);
    public static final long FIFTEEN_MINUTES_MS = TimeUnit.MINUTES.toMillis(15L);
    public static final long FEED_MAX_AGE_MS = TimeUnit.MINUTES.toMillis(15L);
    public static final long TIPS_MAX_AGE_MS = TimeUnit.MINUTES.toMillis(15L);
    public AccountChangeListener userStore;
    public CounterLogger eventLogger;
    public LocaleChangeTracker clock;
    public ItineraryStore itineraryStore;
    public TripRpcClient moodStore;
    public TripDatabase freshnessStore;
    public FormatHelper protoSerializer;

    /**
     * Status 1 counts as fresh whatever its age; status 2 is fresh only if its timestamp passes
     * isWithinMaxAge with a one-day limit; any other status is stale.
     */
    public final boolean isUpToDate(String accountId, String tripId, StopId stopId) {
        FreshnessResult queryDestinationRecord = this.freshnessStore.queryDestinationRecord(accountId, tripId, stopId);
        if (queryDestinationRecord.status == 1) {
            this.eventLogger.incrementCounter("freshness_entities_downloaded");
            return true;
        } else if (queryDestinationRecord.status != 2 || !isWithinMaxAge(queryDestinationRecord.timestamp, DAY_MS)) {
            this.eventLogger.incrementCounter("freshness_entities_stale");
            return false;
        } else {
            this.eventLogger.incrementCounter("freshness_entities_fresh");
            return true;
        }
    }

    public final boolean isTripUpToDate(Itinerary itinerary, FreshnessResult freshnessResult) {
        return isWithinMaxAge(itinerary.details.timestamp, DAY_MS) || (freshnessResult != null && freshnessResult.status == 1);
    }

    // Fresh when not older than maxAge and written after the last locale change
    public final boolean isWithinMaxAge(long timestamp, long maxAge) {
        // With maxAge DAY_MS = 86,400,000, a timestamp 25 hours old fails the first test and
        // timestamp 0 always fails it; a timestamp equal to the locale change time also fails.
        return timestamp >= System.currentTimeMillis() - maxAge && timestamp > this.clock.getLastLocaleChangeTime();
    }
}
