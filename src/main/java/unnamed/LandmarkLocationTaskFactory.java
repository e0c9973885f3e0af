/*
 * Creates a fresh LandmarkLocationTask on each get() and sets its itinerary client from the
 * provider before handing it back.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LandmarkLocationTaskFactory implements Factory {
    public final Provider provider;

    public LandmarkLocationTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        LandmarkLocationTask landmarkLocationTask = new LandmarkLocationTask();
        landmarkLocationTask.placeService = (ItineraryClient) this.provider.get();
        return landmarkLocationTask;
    }
}
