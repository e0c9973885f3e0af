/*
 * Access-ordered LinkedHashMap backing TimedLruCache; after each insert it drops the eldest entry,
 * at most one, when the size exceeds maxSize or that entry's TimedValue has expired.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap {

  public final int maxSize;

  public final TimedLruCache owner;

  LruMap(TimedLruCache owner, int maxCapacity) {
    super(0, (float) 0.75, true /* LRU ordering */);
    this.owner = owner;
    this.maxSize = maxCapacity;
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry eldest) {
    return size() > maxSize || ((TimedValue) eldest.getValue()).isExpired();
  }
}
