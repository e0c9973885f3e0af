/*
 * Callable download step that fetches itinerary data for the request's account, trip and
 * destination using the provider's code. It returns the fetch result as a Boolean. It then adds
 * 0.25 to the request's progress even when the fetch failed, and sends the done notification only
 * when updateRpcsProgress returns true.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DataSyncTask implements Callable {
    public final GuideManager syncer;
    public final DownloadState request;
    public final TripDestination dataProvider;

    @Override
    public final Object call() {
        GuideManager syncer = this.syncer;
        DownloadState request = this.request;
        TripDestination dataProvider = this.dataProvider;
        String poiType = dataProvider.getCode();
        boolean success = syncer.fetchItineraryData(request.accountName, request.tripId, request.destination, poiType);

        if (request.updateRpcsProgress(0.25F)) {
            syncer.notifyDownloadDone(request, dataProvider);
        }
        return Boolean.valueOf(success);
    }

    DataSyncTask(GuideManager syncer, DownloadState request, TripDestination dataProvider) {
        this.syncer = syncer;
        this.request = request;
        this.dataProvider = dataProvider;
    }
}
