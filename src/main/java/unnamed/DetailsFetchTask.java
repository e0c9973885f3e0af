/*
 * Fetches entity details for one request, requiring non-null key, locale, stop id and query, and
 * returns null after logging when the fetch throws a DataException.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DetailsFetchTask extends LifecycleAsyncTask {
    public FeedService detailsFetcher;

    @Override
    public final Object doInBackground(Object[] detailsRequests) {
        DetailsRequest request = (DetailsRequest) detailsRequests[0];
        String key = Preconditions.checkNotNull(request.key);
        String locale = Preconditions.checkNotNull(request.locale);
        StopId stopId = Preconditions.checkNotNull(request.stopId);
        // The request's query is passed on as the encoded stop pair argument.
        String encodedStopPair = Preconditions.checkNotNull(request.query);

        try {
            return detailsFetcher.getEntityDetails(key, locale, stopId, encodedStopPair);
        } catch (DataException exception) {
            Logger.error("Fetching landmark details failed.", exception);
            return null;
        }
    }
}
