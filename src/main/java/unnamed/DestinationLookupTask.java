/*
 * Runs one destination lookup off the main thread, taking name, key and stop id from the first
 * params element only. The loader field must be set before the task runs.
 */
package unnamed;

import java.util.Locale;

public final class DestinationLookupTask extends LifecycleAsyncTask {
    public DestinationLoader destinationService;

    @Override
    public final Object doInBackground(Object[] objArr) {
        DestinationParams[] destinationParamsArr = (DestinationParams[]) objArr;
        DestinationLoader destinationLoader = this.destinationService;
        String str = destinationParamsArr[0].name;
        String str2 = destinationParamsArr[0].key;
        StopId stopId = destinationParamsArr[0].destinationId;
        MainThreadChecks.checkNotMainThread();
        // The cache is keyed by key, stop id and the loader's current locale. A null result here
        // falls through to a full load that also uses the name.
        DestinationResult cachedResult = destinationLoader.getCachedResult(str2, stopId, (Locale) destinationLoader.locale.get());
        return cachedResult != null ? cachedResult : destinationLoader.loadDestination(str, str2, stopId);
    }
}
