/*
 * Dagger factory that builds a MoodRepository by field injection, creating a new instance on every
 * get() and filling its five fields from the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class MoodRepositoryFactory implements Factory {
    public final Provider contextProvider;
    public final Provider curatedDownloaderProvider;
    public final Provider freshnessProvider;
    public final Provider localStoreProvider;
    public final Provider moodStoreProvider;

    /**
     * Providers are taken by position in the order context, mood syncer, freshness policy, curated
     * downloader, local store, which differs from the order in which the fields are declared.
     */
    public MoodRepositoryFactory(Provider contextProvider2, Provider moodStoreProvider2, Provider freshnessProvider2, Provider curatedDownloaderProvider2, Provider localStoreProvider2) {
        this.contextProvider = contextProvider2;
        this.moodStoreProvider = moodStoreProvider2;
        this.freshnessProvider = freshnessProvider2;
        this.curatedDownloaderProvider = curatedDownloaderProvider2;
        this.localStoreProvider = localStoreProvider2;
    }

    /**
     * A provider that yields the wrong type makes the matching cast throw ClassCastException
     * before the repository is returned.
     */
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
