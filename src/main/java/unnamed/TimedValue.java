/*
 * Cache value stamped at creation with an expiry of its owner's clock time plus the TTL.
 */
package unnamed;

final class TimedValue {

  public final long expiresAt;

  public final Object value;

  public final TimedLruCache owner;

  TimedValue(TimedLruCache owner, Object value) {
    this.owner = owner;
    this.value = value;
    this.expiresAt = owner.now() + owner.ttlMillis;
  }

  final boolean isExpired() {
    // Strictly greater, so a value read at exactly expiresAt is still live.
    return owner.now() > expiresAt;
  }
}
