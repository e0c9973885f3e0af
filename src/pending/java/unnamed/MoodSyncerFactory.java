package unnamed;

public final class MoodSyncerFactory
        implements InstanceFactory {
    public final Provider2 repositoryProvider;
    public final Provider2 storeProvider;
    public final Provider2 serviceProvider;

    public MoodSyncerFactory(Provider2 repositoryProvider, Provider2 storeProvider, Provider2 serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        MoodSyncer instance = new MoodSyncer();
        // The repository provider supplies the download queue, not a repository.
        instance.urlQueue = (DownloadBatchManager) repositoryProvider.get();
        instance.moodStore = (TripRpcClient) storeProvider.get();
        instance.service = (TripRepo) serviceProvider.get();
        return instance;
    }
}
