/*
 * Creates a fresh TripMetadataTask on every get() and assigns its travel service from the
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripMetadataTaskFactory implements Factory {
    public final Provider provider;

    public TripMetadataTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        TripMetadataTask tripMetadataTask = new TripMetadataTask();
        tripMetadataTask.tripService = (TravelService) this.provider.get();
        return tripMetadataTask;
    }
}
