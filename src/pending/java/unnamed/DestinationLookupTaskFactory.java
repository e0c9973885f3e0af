package unnamed;

public final class DestinationLookupTaskFactory implements Factory {
    public final Provider2 provider;

    public DestinationLookupTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    /**
     * Returns a new lookup task on each call, wired with a loader from the provider.
     */
    @Override
    public final Object get() {
        DestinationLookupTask destinationLookupTask = new DestinationLookupTask();
        destinationLookupTask.destinationService = (DestinationLoader) this.provider.get();
        return destinationLookupTask;
    }
}
