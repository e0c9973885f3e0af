package unnamed;

import android.content.Context;

public final class DownloadStateStoreFactory implements Factory {
    public final Provider2 contextProvider;

    public DownloadStateStoreFactory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new store, and every new store rescans the saved state files.
     */
    @Override
    public final Object get() {
        return new DownloadStateStore((Context) contextProvider.get());
    }
}
