package unnamed;

public final class ShareReservationTaskFactory implements Factory {
    public final Provider2 serviceProvider;

    public ShareReservationTaskFactory(Provider2 service) {
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        // A new task per get(), with the service taken from the provider each time.
        ShareReservationTask task = new ShareReservationTask();
        task.service = (TripRepo) this.serviceProvider.get();
        return task;
    }
}
