/*
 * Scheduled job that sends an account's pending item ids to the server in one editTravelFeed call,
 * then deletes those ids locally and empties the feed cache of the owning TravelFeedRepository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

final class PendingItemsSyncTask implements Runnable {
    public final TravelFeedRepository repository;
    public final String accountId;
    public final long queuedAt;

    @Override
    public final void run() {
        TravelFeedRepository travelFeedRepository = this.repository;
        String accountId = this.accountId;
        long queuedAt = this.queuedAt;
        // queuedAt is the time captured when the task was scheduled and is passed to the store as
        // the since bound; an empty result ends the run without a request.
        Set<String> idsSince = travelFeedRepository.pendingItemStore.getIdsSince(accountId, queuedAt);
        if (idsSince.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(idsSince);
        ItineraryClientHolder clientHolder = travelFeedRepository.remoteService;
        TaggedHeaderHolder taggedHeaderHolder = new TaggedHeaderHolder();
        taggedHeaderHolder.tags = (String[]) arrayList.toArray(new String[arrayList.size()]);
        // A null response leaves the items pending and the cache untouched, and nothing here
        // retries.
        if (clientHolder.repo.editTravelFeed(accountId, taggedHeaderHolder) != null) {
            travelFeedRepository.removePendingItems(accountId, arrayList);
            // Drop every cached feed so the next request reloads it
            travelFeedRepository.feedCache.trimToSize(-1);
        }
    }

    PendingItemsSyncTask(TravelFeedRepository travelFeedRepository, String accountId, long queuedAt) {
        this.repository = travelFeedRepository;
        this.accountId = accountId;
        this.queuedAt = queuedAt;
    }
}
