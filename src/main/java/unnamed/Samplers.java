package unnamed;

/** Memory samplers of the top-N cache. */
public final class Samplers {
  /** Samples the heap in use: once when recording starts and once when the sample is taken. */
  public static final Sampler DEFAULT = new HeapSampler();

  static final class HeapSampler implements Sampler {
    private long start = -1;

    @Override
    public synchronized void record(long timeBetweenSamplesNanos, long samplingTimeNanos) {
      if (start != -1) {
        throw new IllegalStateException("Sampling already started");
      }
      start = used();
    }

    @Override
    public synchronized MemoryMeasurement getSample() {
      if (start == -1) {
        throw new IllegalStateException("Sampling not started");
      }
      MemoryMeasurement sample = new MemoryMeasurement(start, used());
      start = -1;
      return sample;
    }

    private static long used() {
      Runtime runtime = Runtime.getRuntime();
      return runtime.totalMemory() - runtime.freeMemory();
    }
  }

  private Samplers() {}
}
