package unnamed;

/** Creates a {@link LocationSearchTask}. */
public final class LocationSearchTaskFactory implements Factory {
    public final Provider2 serviceProvider;
    public final Provider2 locatorProvider;

    public LocationSearchTaskFactory(Provider2 serviceProvider, Provider2 locatorProvider) {
        this.serviceProvider = serviceProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public final Object get() {
        // Dependencies go through the constructor here. The service is resolved before the
        // locator.
        LocationSearchTask locationSearchTask = new LocationSearchTask((TripRepo) this.serviceProvider.get(),
                (LocationFinder) this.locatorProvider.get());
        return locationSearchTask;
    }
}
