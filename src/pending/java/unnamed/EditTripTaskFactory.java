package unnamed;

public final class EditTripTaskFactory implements Factory {
    public final Provider2 serviceProvider;
    public final Provider2 storeProvider;

    /**
     * Argument order is store, then service; create() keeps the same order.
     */
    private EditTripTaskFactory(Provider2 store, Provider2 service) {
        this.storeProvider = store;
        this.serviceProvider = service;
    }

    public static EditTripTaskFactory create(Provider2 store, Provider2 service) {
        return new EditTripTaskFactory(store, service);
    }

    @Override
    public final Object get() {
        EditTripTask task = new EditTripTask();
        // Store and service are fetched anew for each task.
        task.store = (TripDatabase) this.storeProvider.get();
        task.service = (TripRepo) this.serviceProvider.get();
        return task;
    }
}
