package unnamed;

/**
 * Builds a new DownloadBatchManager per get(). downloadListener is set after construction and
 * holds the service BatchTracker uses to sign maps URLs.
 */
public final class ChunkDownloaderFactory implements Factory {
  public final Provider2 queueProvider;
  public final Provider2 storeProvider;
  public final Provider2 signerProvider;

  public ChunkDownloaderFactory(Provider2 provider,
      Provider2 provider2, Provider2 provider3) {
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
