/*
 * Stores a day plan for a destination under an account in the background. It returns the new id,
 * or null when the store reports -1.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TripIdLookupTask extends LifecycleAsyncTask {
    public ItineraryStore service;

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the first params element is used, and each of its three fields must be non-null.
        StopId destinationId = Preconditions.checkNotNull(((SaveRequestParams[]) params)[0].destinationId);
        String accountId = Preconditions.checkNotNull(((SaveRequestParams[]) params)[0].key);
        DayPlan request = Preconditions.checkNotNull(((SaveRequestParams[]) params)[0].request);
        int savedId = this.service.insertItinerary(accountId, destinationId, request);
        return savedId == -1 ? null : Integer.valueOf(savedId);
    }

}
