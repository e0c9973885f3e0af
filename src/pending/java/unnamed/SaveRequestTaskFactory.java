package unnamed;

public final class SaveRequestTaskFactory implements Factory {
    public final Provider2 provider;

    public SaveRequestTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Each get() returns a new SaveRequestTask wired with a store from the provider.
        SaveRequestTask saveRequestTask = new SaveRequestTask();
        saveRequestTask.saveService = (ItineraryStore) this.provider.get();
        return saveRequestTask;
    }
}
