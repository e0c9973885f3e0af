package unnamed;

public final class LandmarkLocationTaskFactory implements Factory {
    public final Provider2 provider;

    public LandmarkLocationTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Builds a new LandmarkLocationTask on each call, taking its place service from the
        // provider every time.
        LandmarkLocationTask landmarkLocationTask = new LandmarkLocationTask();
        landmarkLocationTask.placeService = (TripRepo) this.provider.get();
        return landmarkLocationTask;
    }
}
