package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Cache with a non-configurable capacity of 500 and a TTL of 10 in the given time unit; the
 * capacity and TTL arguments are ignored.
 */
public final class SharedCache {

  private static final int CAPACITY = 500;
  private static final long TTL = 10;

  public static final Object LOCK = new Object();

  public final TimedLruCache cache;

  public SharedCache(int maxCapacity, long ttl, TimeUnit dropTimeUnit) {
    // Capacity 500 and TTL 10 are fixed; with SECONDS the TTL is 10000 ms.
    this.cache = new TimedLruCache(CAPACITY, TTL, dropTimeUnit);
  }
}
