package unnamed;

/** The details logged with an API result: latency, counts, cache states and data source. */
public abstract class MetricResultDetails {
  MetricResultDetails() {}

  public abstract Latency getLatency();

  public abstract Integer getResultIndex();

  public abstract int getItemCount();

  public abstract CacheState getCacheStatusAtQuery();

  public abstract CacheState getCacheStatusAtResult();

  public abstract PeopleDataSource getDataSource();

  public abstract MemoryMeasurement getMemoryMeasurement();

  public static MetricResultDetailsBuilder builder() {
    return new MetricResultDetailsBuilder();
  }
}
