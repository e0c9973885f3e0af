/*
 * Factory that builds a StarUpdateTask on each get, resolving the database, service, starred cache
 * and observer from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarUpdateTaskFactory implements Factory {
    public final Provider databaseProvider;
    public final Provider serviceProvider;
    public final Provider starCacheProvider;
    public final Provider observerProvider;

    /**
     * The order is database, service, starred cache, observer; swapped providers would only fail
     * at the casts in get.
     */
    public StarUpdateTaskFactory(Provider database, Provider service, Provider starCache, Provider observer) {
        this.databaseProvider = database;
        this.serviceProvider = service;
        this.starCacheProvider = starCache;
        this.observerProvider = observer;
    }

    @Override
    public final Object get() {
        StarUpdateTask task = new StarUpdateTask();
        task.database = (DataStore) this.databaseProvider.get();
        task.service = (ItineraryClient) this.serviceProvider.get();
        task.starredCache = (DestinationLoader) this.starCacheProvider.get();
        task.observer = (LandmarkLoader) this.observerProvider.get();
        return task;
    }
}
