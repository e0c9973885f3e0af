/*
 * AsyncTask that refreshes one trip destination's entity snippets away from the calling thread, as
 * a fire-and-forget form of PlaceEntityRepository.fetchEntitySnippets.
 */
package unnamed;

import android.os.AsyncTask;

final class EntityFetchTask extends AsyncTask {
    public final String accountId;
    public final StopId destination;
    public final PlaceEntityRepository repository;
    public final String tripId;

    EntityFetchTask(PlaceEntityRepository placeEntityRepository, String accountId, String tripId, StopId destination) {
        this.repository = placeEntityRepository;
        this.accountId = accountId;
        this.tripId = tripId;
        this.destination = destination;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Reads the repository's policy and fetcher fields when it runs, skips the download when
        // the destination is already up to date, and ignores the refresh result.
        if (!this.repository.cachePolicy.isUpToDate(this.accountId, this.tripId, this.destination)) {
            this.repository.entityFetcher.refreshItinerary(this.accountId, this.tripId, this.destination);
        }
        return null;
    }
}
