package unnamed;

/**
 * Keeps a flag's pool size between 2 and the device's processor count, so a session can wait on
 * the cache's answer while the cache works.
 */
final class PoolSizes {
  static int clampSize(int size) {
    return Math.max(2, Math.min(size, Runtime.getRuntime().availableProcessors()));
  }

  private PoolSizes() {}
}
