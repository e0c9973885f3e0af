package unnamed;

/** Implemented by margins. */
public interface IntLimiter {
  /**
   * Returns the value held within this limiter's bound.
   */
  int limit(int value);
}
