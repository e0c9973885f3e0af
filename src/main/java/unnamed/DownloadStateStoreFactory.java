/*
 * Dagger factory that builds a new DownloadStateStore on each get, so each instance rescans saved
 * preference files through the provided Context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DownloadStateStoreFactory implements Factory {
    public final Provider contextProvider;

    public DownloadStateStoreFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new DownloadStateStore((Context) contextProvider.get());
    }
}
