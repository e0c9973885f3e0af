package unnamed;

public final class TripScanSchedulerFactory implements Factory {
    public final Provider2 taskSchedulerProvider;

    public TripScanSchedulerFactory(Provider2 taskSchedulerProvider) {
        this.taskSchedulerProvider = taskSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Makes a new scheduler on every call, around the TaskScheduler the provider returns.
        return new TripScanScheduler((TaskScheduler) this.taskSchedulerProvider.get());
    }
}
