/*
 * Builds a new PlaceSearchTask per get() and sets its search client from the provider before
 * returning it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceSearchTaskFactory implements Factory {
    public final Provider provider;

    public PlaceSearchTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        PlaceSearchTask placeSearchTask = new PlaceSearchTask();
        placeSearchTask.placeSearchService = (ItineraryClient) this.provider.get();
        return placeSearchTask;
    }
}
