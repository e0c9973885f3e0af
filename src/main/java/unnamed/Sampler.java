/*
 * Records sampling timings in nanoseconds and returns the resulting MemoryMeasurement.
 */
package unnamed;

public interface Sampler {

  void record(long timeBetweenSamplesNanos, long samplingTimeNanos);

  MemoryMeasurement getSample();
}
