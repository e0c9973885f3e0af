/*
 * Built only through create(), which takes the service provider first and the cache provider
 * second. Both are untyped Providers, so swapped arguments would surface only as a cast failure
 * inside get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantSearchTaskFactory implements Factory {
    public final Provider cacheProvider;
    public final Provider serviceProvider;

    private RestaurantSearchTaskFactory(Provider provider2, Provider provider22) {
        this.serviceProvider = provider2;
        this.cacheProvider = provider22;
    }

    public static RestaurantSearchTaskFactory create(Provider provider2, Provider provider22) {
        return new RestaurantSearchTaskFactory(provider2, provider22);
    }

    @Override
    public final Object get() {
        RestaurantSearchTask restaurantSearchTask = new RestaurantSearchTask();
        restaurantSearchTask.restaurantService = (FeedService) this.serviceProvider.get();
        restaurantSearchTask.metadataCache = (PoiListManager) this.cacheProvider.get();
        return restaurantSearchTask;
    }
}
