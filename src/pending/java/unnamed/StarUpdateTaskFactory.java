package unnamed;

public final class StarUpdateTaskFactory implements Factory {
    public final Provider2 databaseProvider;
    public final Provider2 serviceProvider;
    public final Provider2 starCacheProvider;
    public final Provider2 observerProvider;

    /**
     * Provider order is database, service, star cache, observer; providers in the wrong slots fail
     * the casts in get().
     */
    public StarUpdateTaskFactory(Provider2 database, Provider2 service, Provider2 starCache, Provider2 observer) {
        this.databaseProvider = database;
        this.serviceProvider = service;
        this.starCacheProvider = starCache;
        this.observerProvider = observer;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh task and pulls all four dependencies anew.
        StarUpdateTask task = new StarUpdateTask();
        task.database = (DataStore) this.databaseProvider.get();
        task.service = (TripRepo) this.serviceProvider.get();
        task.starredCache = (DestinationLoader) this.starCacheProvider.get();
        task.observer = (LandmarkLoader) this.observerProvider.get();
        return task;
    }
}
