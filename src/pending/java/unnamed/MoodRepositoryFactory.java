package unnamed;

import android.content.Context;

/**
 * Creates a new MoodRepository on every get(). The constructor takes the providers in this order:
 * context, mood store, freshness, curated downloader, local store.
 */
public final class MoodRepositoryFactory implements Factory {
    public final Provider2 contextProvider;
    public final Provider2 curatedDownloaderProvider;
    public final Provider2 freshnessProvider;
    public final Provider2 localStoreProvider;
    public final Provider2 moodStoreProvider;

    public MoodRepositoryFactory(Provider2 contextProvider2, Provider2 moodStoreProvider2, Provider2 freshnessProvider2, Provider2 curatedDownloaderProvider2, Provider2 localStoreProvider2) {
        this.contextProvider = contextProvider2;
        this.moodStoreProvider = moodStoreProvider2;
        this.freshnessProvider = freshnessProvider2;
        this.curatedDownloaderProvider = curatedDownloaderProvider2;
        this.localStoreProvider = localStoreProvider2;
    }

    @Override
    public final Object get() {
        MoodRepository moodRepository = new MoodRepository();
        moodRepository.context = (Context) this.contextProvider.get();
        moodRepository.moodStore = (MoodSyncer) this.moodStoreProvider.get();
        moodRepository.freshness = (FreshnessPolicy) this.freshnessProvider.get();
        moodRepository.curatedDownloader = (GuideManager) this.curatedDownloaderProvider.get();
        moodRepository.localStore = (TripRpcClient) this.localStoreProvider.get();
        return moodRepository;
    }
}
