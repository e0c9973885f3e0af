package unnamed;

public final class ContextFetchTask extends LifecycleAsyncTask {
    /**
     * Set by ContextFetchTaskFactory; must be assigned before the task runs.
     */
    public LocationService contextFetcher;

    @Override
    public final LandmarkContext doInBackground(Object... contextRequests) {
        // Only the first request is used; any further arguments are ignored.
        ContextRequest request = (ContextRequest) contextRequests[0];
        String key = Preconditions2.checkNotNull(request.key);
        String locale = Preconditions2.checkNotNull(request.locale);
        RouteMode origin = Preconditions2.checkNotNull(request.origin);

        try {
            return contextFetcher.getLandmarkContext(key, locale, origin);
        } catch (DataException exception) {
            Logger.error("Fetching Landmark Context failed.", exception);
            return null;
        }
    }
}
