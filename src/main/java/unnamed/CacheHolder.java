package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The top-N cache's current response, shared by its loaders and readers: the people of the
 * published response (primary), the people lookups found since (secondary), and the ids recently
 * not found (sharedCache). A reader that must wait for a load blocks on the latch, which every
 * publish counts down.
 */
public final class CacheHolder {
  public final Bucketizer bucketizer;
  public final AtomicReference latchRef = new AtomicReference(new CountDownLatch(1));
  /** Whether results carry the time their response was loaded. */
  public final AtomicBoolean timestampEnabled = new AtomicBoolean(true);
  public final Entries primary = new Entries(ImmutableMap.of());
  public final Entries secondary = new Entries(new ConcurrentHashMap());
  public final SharedCache sharedCache = new SharedCache(500, 10, TimeUnit.SECONDS);
  /** Empty until the first load publishes. */
  public volatile Response current = Response.failed(LoadStatus.SKIPPED, null);

  CacheHolder(Bucketizer bucketizer) {
    this.bucketizer = bucketizer;
  }

  /** People by sort key. */
  public static final class Entries {
    public volatile Map map;

    Entries(Map map) {
      this.map = map;
    }

    public final TopNEntry getEntry(SortKey key) {
      return (TopNEntry) map.get(key);
    }
  }

  public final Response getCurrent() {
    return current;
  }

  /**
   * Makes the response current and ends the waits on the load latch. The listener hears of
   * responses that update the cache.
   */
  public final void publish(Response response, boolean expectUpdate, Listener listener) {
    response.index = bucketizer.createResolver(response.getItems());
    synchronized (this) {
      current = response;
      primary.map = response.getPersonMap();
    }
    ((CountDownLatch) latchRef.get()).countDown();
    if (expectUpdate && listener != null) {
      listener.onResult(response);
    }
  }

  /**
   * The current response; with waitForLoad, once the running load has published.
   */
  public final Response await(boolean waitForLoad) throws InterruptedException {
    if (waitForLoad) {
      ((CountDownLatch) latchRef.get()).await();
    }
    return current;
  }

  /** Keeps a person a lookup found. */
  public final void put(SortKey key, TopNEntry entry) {
    if (entry != null) {
      secondary.map.put(key, entry);
    }
  }
}
