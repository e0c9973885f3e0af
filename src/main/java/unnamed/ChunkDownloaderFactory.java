/*
 * Dagger factory that builds a new DownloadBatchManager on each get from the request queue and
 * image loader. It sets the manager's downloadListener from the third provider, and BatchTracker
 * later reaches the URL signing service through that field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.android.volley.RequestQueue;

public final class ChunkDownloaderFactory implements Factory {
  public final Provider queueProvider;
  public final Provider storeProvider;
  public final Provider signerProvider;

  public ChunkDownloaderFactory(Provider provider,
      Provider provider2, Provider provider3) {
    this.queueProvider = provider;
    this.storeProvider = provider2;
    this.signerProvider = provider3;
  }

  @Override
  public final Object get() {
    DownloadBatchManager downloadBatchManager =
        new DownloadBatchManager((RequestQueue) queueProvider.get(), (ImageLoader) storeProvider.get());
    downloadBatchManager.downloadListener = (ServiceHolder) signerProvider.get();
    return downloadBatchManager;
  }
}
