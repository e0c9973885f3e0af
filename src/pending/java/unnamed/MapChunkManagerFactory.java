package unnamed;

import android.content.Context;

public final class MapChunkManagerFactory implements Factory {
  public final Provider2 contextProvider;
  public final Provider2 signerProvider;
  public final Provider2 queueProvider;
  public final Provider2 storeProvider;
  public final Provider2 serviceProvider;

  public MapChunkManagerFactory(Provider2 provider,
      Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
    this.contextProvider = provider;
    this.signerProvider = provider2;
    this.queueProvider = provider3;
    this.storeProvider = provider4;
    this.serviceProvider = provider5;
  }

  @Override
  public final Object get() {
    // The context fixes the chunk directory at construction. The other collaborators are set
    // afterwards and must be present before start or requestChunk is called.
    MapChunkManager mapChunkManager =
        new MapChunkManager((Context) contextProvider.get(), (FormatHelper) signerProvider.get());
    mapChunkManager.config = (FormatHelper) signerProvider.get();
    mapChunkManager.requestQueue = (RequestQueue) queueProvider.get();
    mapChunkManager.tileStore = (Preferences) storeProvider.get();
    mapChunkManager.mapsService = (CounterLogger) serviceProvider.get();
    return mapChunkManager;
  }
}
