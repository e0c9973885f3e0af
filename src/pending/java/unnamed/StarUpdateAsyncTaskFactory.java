package unnamed;

public final class StarUpdateAsyncTaskFactory implements Factory {
    public final Provider2 updaterProvider;

    public StarUpdateAsyncTaskFactory(Provider2 updater) {
        this.updaterProvider = updater;
    }

    @Override
    public final Object get() {
        StarUpdateAsyncTask task = new StarUpdateAsyncTask();
        // A new task per get(), with the updater taken from the provider each time.
        task.updater = (StarUpdater) this.updaterProvider.get();
        return task;
    }
}
