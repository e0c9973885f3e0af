/*
 * Serves an account's moods as RouteInfo values and its curated suggestions, reading both from the
 * local TripRpcClient store and refreshing from the server first when the data is stale.
 * listRoutes drives the mood refresh through MoodSyncer and the age check in FreshnessPolicy.
 * getRouteInfo searches the result of listRoutes, and getSuggestions relies on isUpToDate and
 * GuideManager before it reads locally. Each public method starts with
 * MainThreadChecks.checkNotMainThread.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class MoodRepository implements EntityService {
    public Context context;
    public MoodSyncer moodStore;
    public FreshnessPolicy freshness;
    public GuideManager curatedDownloader;
    public TripRpcClient localStore;

    MoodRepository() {}

    @Override
    public final List listRoutes(String accountId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(accountId);
        // The last update time is read from the account preferences reached through
        // freshness.moodStore; a missing value defaults to 0, which always counts as stale.
        List<MoodMessage> loadMoods = this.localStore.getMoods(accountId);
        // Refresh from the server when nothing is stored or the last update is older than a day
        if (loadMoods.isEmpty() || !this.freshness.isWithinMaxAge(this.freshness.moodStore.accountChangeListener.getPreferences(accountId).getLong("LAST_MOODS_UPDATE_TIME", 0L), FreshnessPolicy.DAY_MS)) {
            MoodSyncer moodSyncer = this.moodStore;
            HeaderHolder headerHolder = new HeaderHolder();
            Container fetchConfiguration = moodSyncer.service.getConfig(accountId, headerHolder);
            boolean updated;
            // A missing response or missing entries counts as a failed refresh: with stored moods
            // the stale data is still returned, and with none a DataException is thrown.
            if (fetchConfiguration != null && fetchConfiguration.entries != null) {
                moodSyncer.replaceMoods(accountId, fetchConfiguration.entries);
                updated = true;
            } else {
                Logger.warning("Missing moods in ConfigurationResponse");
                updated = false;
            }
            if (updated) {
                this.moodStore.queueMoodUrls(accountId);
            } else if (loadMoods.isEmpty()) {
                throw new DataException("No rankable moods in DB while offline.");
            }
        }
        ArrayList arrayList = new ArrayList();
        // The store is read again so that a successful refresh shows up in the result.
        for (MoodMessage place2 : (List<MoodMessage>) this.localStore.getMoods(accountId)) {
            arrayList.add(RouteInfo.fromProto(place2));
        }
        return arrayList;
    }

    /**
     * Performs a linear search over listRoutes, which may fetch from the server; returns null both
     * when no id matches and when listRoutes throws DataException.
     */
    @Override
    public final RouteInfo getRouteInfo(String accountId, String moodId) {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(accountId);
        Preconditions.checkNotNull(moodId);
        try {
            List moods = listRoutes(accountId);
            int size = moods.size();
            for (int i = 0; i < size; i++) {
                RouteInfo routeInfo = (RouteInfo) moods.get(i);
                if (routeInfo.id.equals(moodId)) {
                    return routeInfo;
                }
            }
            return null;
        } catch (DataException e) {
            return null;
        }
    }

    @Override
    public final SuggestionList getSuggestions(String accountId, String tripId, StopId stopId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(accountId);
        Preconditions.checkNotNull(tripId);
        Preconditions.checkNotNull(stopId);
        // The download runs only when isUpToDate reports stale data, and a failed download throws
        // before anything local is read.
        if (!this.freshness.isUpToDate(accountId, tripId, stopId) && !this.curatedDownloader.refreshItinerary(accountId, tripId, stopId)) {
            throw new DataException("Failed to download curated moods.");
        }
        SuggestionList loadCuratedMoods = this.localStore.getCuratedMood(accountId, stopId);
        if (loadCuratedMoods != null) {
            return loadCuratedMoods;
        }
        throw new DataException("Failed to load curated moods.");
    }
}
