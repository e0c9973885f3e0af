package unnamed;

public final class PlaceSearchTaskFactory implements Factory {
    public final Provider2 provider;

    public PlaceSearchTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    /**
     * Each call returns a new task, with the service taken from the provider every time.
     */
    @Override
    public final Object get() {
        PlaceSearchTask placeSearchTask = new PlaceSearchTask();
        placeSearchTask.placeSearchService = (TripRepo) this.provider.get();
        return placeSearchTask;
    }
}
