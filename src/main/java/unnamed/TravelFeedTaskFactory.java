/*
 * Made only through create(). Every get() builds a fresh TravelFeedTask and sets its feed store
 * from the provider, ready to run.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TravelFeedTaskFactory implements Factory {
    public final Provider provider;

    private TravelFeedTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    public static TravelFeedTaskFactory create(Provider provider2) {
        return new TravelFeedTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        TravelFeedTask travelFeedTask = new TravelFeedTask();
        travelFeedTask.travelFeedService = (FeedStore) this.provider.get();
        return travelFeedTask;
    }
}
