package unnamed;

public final class TripDestinationsMetadataTaskFactory implements Factory {
    public final Provider2 provider;

    public TripDestinationsMetadataTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Returns a new metadata task on each call, with the trip service taken fresh from the
        // provider.
        TripDestinationsMetadataTask tripDestinationsMetadataTask = new TripDestinationsMetadataTask();
        tripDestinationsMetadataTask.tripService = (TravelService) this.provider.get();
        return tripDestinationsMetadataTask;
    }
}
