/*
 * Holds eight sampling settings, set once by the package-private constructor and read through
 * accessors of the same names. MemoryMeasurementFeature builds one instance with these values:
 * load latency on, both memory measurements off, and both sample rates 0.0.
 */
package unnamed;

/**
 * When the top-N cache samples memory and latency: on loading from disk and on updates, each with
 * a sample rate (0 to 1) and the sampler's interval and timeout in nanoseconds.
 */
public final class MemoryMeasurementFlags {
  public final boolean measureLoadLatency;
  public final boolean measureLoadMemory;
  public final double loadSampleRate;
  /**
   * In nanoseconds. For example, MemoryMeasurementFeature passes
   * TimeUnit.MILLISECONDS.toNanos(100), which is 100,000,000.
   */
  public final long loadInterval;
  /**
   * Also in nanoseconds: 30 seconds is 30,000,000,000, which is too large for an int and needs a
   * long.
   */
  public final long loadTimeout;
  public final boolean measureUpdateMemory;
  public final double updateSampleRate;
  public final long updateInterval;

  /**
   * The constructor is package-private, so only classes in this package can create flag sets.
   */
  MemoryMeasurementFlags(
      boolean measureLoadLatency,
      boolean measureLoadMemory,
      double loadSampleRate,
      long loadInterval,
      long loadTimeout,
      boolean measureUpdateMemory,
      double updateSampleRate,
      long updateInterval) {
    this.measureLoadLatency = measureLoadLatency;
    this.measureLoadMemory = measureLoadMemory;
    this.loadSampleRate = loadSampleRate;
    this.loadInterval = loadInterval;
    this.loadTimeout = loadTimeout;
    this.measureUpdateMemory = measureUpdateMemory;
    this.updateSampleRate = updateSampleRate;
    this.updateInterval = updateInterval;
  }

  public final boolean measureLoadLatency() {
    return measureLoadLatency;
  }

  public final boolean measureLoadMemory() {
    return measureLoadMemory;
  }

  public final double loadSampleRate() {
    return loadSampleRate;
  }

  public final long loadInterval() {
    return loadInterval;
  }

  public final long loadTimeout() {
    return loadTimeout;
  }

  public final boolean measureUpdateMemory() {
    return measureUpdateMemory;
  }

  public final double updateSampleRate() {
    return updateSampleRate;
  }

  public final long updateInterval() {
    return updateInterval;
  }
}
