package unnamed;

public final class TripIdLookupTaskFactory implements Factory {
    public final Provider2 serviceProvider;

    public TripIdLookupTaskFactory(Provider2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        TripIdLookupTask task = new TripIdLookupTask();
        // Each get() builds a new task with a service taken from the provider at that moment.
        task.service = (ItineraryStore) this.serviceProvider.get();
        return task;
    }
}
