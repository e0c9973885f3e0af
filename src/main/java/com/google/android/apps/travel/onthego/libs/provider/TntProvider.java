/*
 * Keeps tips-and-tricks protos in memory, keyed by trip id and destination mid. At most three
 * entries are held, and the least recently used entry is evicted first. getTnt returns null for
 * any pair that was never added or has already been evicted.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import android.support.v4.util.LruCache;

import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TntProvider {
  /**
   * With the default size of one per entry, the capacity of 3 means three protos.
   */
  private final LruCache<Key, TipsAndTricksProto.TipsAndTricks> cache = new LruCache<>(3);

  @Inject
  public TntProvider() {
  }

  public void addTntData(String tripId, String destinationMid, TipsAndTricksProto.TipsAndTricks tntData) {
    cache.put(new Key(tripId, destinationMid), tntData);
  }

  public TipsAndTricksProto.TipsAndTricks getTnt(String tripId, String destinationMid) {
    return cache.get(new Key(tripId, destinationMid));
  }

  private static final class Key {
    private final String tripId;
    private final String destinationMid;

    public Key(String tripId, String destinationMid) {
      // Null ids are rejected when a key is built, so both addTntData and getTnt fail on null
      // instead of storing or looking up anything.
      this.tripId = Preconditions.checkNotNull(tripId);
      this.destinationMid = Preconditions.checkNotNull(destinationMid);
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Key &&
          tripId.equals(((Key) o).tripId) &&
          destinationMid.equals(((Key) o).destinationMid);
    }

    @Override
    public int hashCode() {
      // Hashes the two strings joined together, so ("ab", "c") and ("a", "bc") share a hash;
      // equals still tells them apart by comparing each field.
      return (tripId + destinationMid).hashCode();
    }
  }
}
