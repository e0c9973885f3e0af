package unnamed;

/**
 * Wall-clock time, so it jumps when the device clock is changed.
 */
final class SystemClock2 implements Clock2 {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
