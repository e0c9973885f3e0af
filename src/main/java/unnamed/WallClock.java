package unnamed;

/**
 * Wall-clock time, so it jumps when the device clock is changed.
 */
final class WallClock implements Clock2 {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
