package unnamed;

public final class TripMetadataTaskFactory implements Factory {
    public final Provider2 provider;

    public TripMetadataTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Each get() builds a new TripMetadataTask wired with a trip service from the provider.
        TripMetadataTask tripMetadataTask = new TripMetadataTask();
        tripMetadataTask.tripService = (TravelService) this.provider.get();
        return tripMetadataTask;
    }
}
