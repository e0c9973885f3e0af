/*
 * Each get() builds a new TripDestinationsMetadataTask and injects the travel service from the
 * provider into its tripService field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripDestinationsMetadataTaskFactory implements Factory {
    public final Provider provider;

    public TripDestinationsMetadataTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        TripDestinationsMetadataTask tripDestinationsMetadataTask = new TripDestinationsMetadataTask();
        tripDestinationsMetadataTask.tripService = (TravelService) this.provider.get();
        return tripDestinationsMetadataTask;
    }
}
