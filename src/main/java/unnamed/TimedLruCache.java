package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Thread safe, fixed-size, TTL cache implementation.
 *
 * <p>Uses an LRU designed, in-memory {@link LruMap} to keep elements sorted in a way that optimizes
 * for recently-accessed elements.
 */
public final class TimedLruCache {

  public final CacheClock clock;
  public final long ttlMillis;

  public final LruMap entries;

  public TimedLruCache(int maxCapacity, long ttl, TimeUnit ttlUnit) {
    // Uses wall-clock time, so moving the system clock shifts expiry.
    this(maxCapacity, ttl, ttlUnit, System::currentTimeMillis);
  }

  private TimedLruCache(int maxCapacity, long ttl, TimeUnit ttlUnit, CacheClock clock) {
    this.ttlMillis = ttlUnit.toMillis(ttl);
    this.clock = clock;
    this.entries = new LruMap(this, maxCapacity);
  }

  public final Object get(Object key) {
    // Every access locks entries, since an access-ordered LinkedHashMap reorders itself even on
    // get.
    synchronized (entries) {
      TimedValue stored = (TimedValue) entries.get(key);
      if (stored != null) {
        // Expired entries are removed on read, so get returns null for them.
        if (stored.isExpired()) {
          entries.remove(key);
          stored = null;
        }
      }
      return stored == null ? null : stored.value;
    }
  }

  public final void put(Object key, Object value) {
    synchronized (entries) {
      // entries.owner is this cache, so expiry is now plus ttlMillis.
      entries.put(key, new TimedValue(entries.owner, value));
    }
  }

  final long now() {
    return clock.currentMillis();
  }
}
