package unnamed;

public final class TripSyncTaskFactory implements Factory {
    public final Provider2 serviceProvider;

    private TripSyncTaskFactory(Provider2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static factory; the constructor is private.
     */
    public static TripSyncTaskFactory create(Provider2 serviceProvider) {
        return new TripSyncTaskFactory(serviceProvider);
    }

    @Override
    public final Object get() {
        TripSyncTask task = new TripSyncTask();
        // Every get() returns a new task with the service fetched from the provider.
        task.service = (TripRepo) this.serviceProvider.get();
        return task;
    }
}
