/*
 * Caps an int at a non-negative max given at construction: with max 8, limit(12) returns 8 and
 * limit(-3) stays -3.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Limits margins to a maximum value. */
public final class MarginLimiter implements IntLimiter {
  public final int max;

  public MarginLimiter(int max) {
    Preconditions.checkArgument(max >= 0, "Margins can not be negative");
    this.max = max;
  }

  @Override
  public final int limit(int x) {
    return Math.min(max, x);
  }
}
