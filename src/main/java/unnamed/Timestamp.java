/*
 * Wraps a millisecond value converted from a Detail by TimeUtils.
 */
package unnamed;

public final class Timestamp {
  public final long millis;

  private Timestamp(long millis) {
    this.millis = millis;
  }

  public static Timestamp of(Detail detail) {
    return new Timestamp(TimeUtils.toMillis(detail));
  }
}
