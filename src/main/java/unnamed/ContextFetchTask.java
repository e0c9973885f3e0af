/*
 * Runs a landmark-context lookup from one request, checks its fields and returns the fetched
 * context, or null after logging when the lookup throws a DataException.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ContextFetchTask extends LifecycleAsyncTask {
    public LocationService contextFetcher;

    @Override
    public final LandmarkContext doInBackground(Object... contextRequests) {
        ContextRequest request = (ContextRequest) contextRequests[0];
        // Only the first argument is read, and a null field throws NullPointerException before any
        // fetch is attempted.
        String key = Preconditions.checkNotNull(request.key);
        String locale = Preconditions.checkNotNull(request.locale);
        RouteMode origin = Preconditions.checkNotNull(request.origin);

        try {
            return contextFetcher.getLandmarkContext(key, locale, origin);
        } catch (DataException exception) {
            Logger.error("Fetching Landmark Context failed.", exception);
            return null;
        }
    }
}
