package unnamed;

/** Memory in use when a sampled operation started and when it ended; -1 when not sampled. */
public final class MemoryMeasurement {
  public final long startValue;
  public final long endValue;

  public MemoryMeasurement(long startValue, long endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public final long getStart() {
    return startValue;
  }

  public final long getEnd() {
    return endValue;
  }

  @Override
  public final String toString() {
    return "MemoryMeasurement{start=" + startValue + ", end=" + endValue + "}";
  }
}
