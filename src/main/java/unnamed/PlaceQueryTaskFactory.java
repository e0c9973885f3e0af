/*
 * Every get() returns a new PlaceQueryTask whose itinerary client comes from the provider at the
 * time of that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceQueryTaskFactory implements Factory {
    public final Provider provider;

    public PlaceQueryTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        PlaceQueryTask placeQueryTask = new PlaceQueryTask();
        placeQueryTask.placeService = (ItineraryClient) this.provider.get();
        return placeQueryTask;
    }
}
