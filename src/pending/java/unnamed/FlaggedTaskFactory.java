package unnamed;

public final class FlaggedTaskFactory implements Factory {
    public final Provider2 provider;

    public FlaggedTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    /**
     * Each get() returns a new FlaggedTask with a loader from the provider.
     */
    @Override
    public final Object get() {
        FlaggedTask flaggedTask = new FlaggedTask();
        flaggedTask.service = (LandmarkLoader) this.provider.get();
        return flaggedTask;
    }
}
