/*
 * Builds a fresh MapChunkManager on each get. The context and a FormatHelper go to the
 * constructor, then the config, request queue, tile store and counter service fields are assigned.
 * The manager's start, requestChunk and chunk processing read these fields, so the manager is
 * usable only after these assignments.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;
import com.android.volley.RequestQueue;

public final class MapChunkManagerFactory implements Factory {
  public final Provider contextProvider;
  public final Provider signerProvider;
  public final Provider queueProvider;
  public final Provider storeProvider;
  public final Provider serviceProvider;

  public MapChunkManagerFactory(Provider provider,
      Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
    this.contextProvider = provider;
    this.signerProvider = provider2;
    this.queueProvider = provider3;
    this.storeProvider = provider4;
    this.serviceProvider = provider5;
  }

  @Override
  public final Object get() {
    MapChunkManager mapChunkManager =
        new MapChunkManager((Context) contextProvider.get(), (FormatHelper) signerProvider.get());
    // The constructor ignores its FormatHelper argument, so config is set here from a separate
    // provider call.
    mapChunkManager.config = (FormatHelper) signerProvider.get();
    mapChunkManager.requestQueue = (RequestQueue) queueProvider.get();
    mapChunkManager.tileStore = (Preferences) storeProvider.get();
    mapChunkManager.mapsService = (CounterLogger) serviceProvider.get();
    return mapChunkManager;
  }
}
