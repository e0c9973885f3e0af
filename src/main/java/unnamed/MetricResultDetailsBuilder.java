/*
 * Collects the values of a MetricResultDetails through chained setters and passes them to a new
 * MetricApiResultDetails in build.
 */
package unnamed;

/** Every property is optional; an unset count is zero. */
public final class MetricResultDetailsBuilder {
  /**
   * The fields are public, so code in any package can also write them directly without going
   * through a setter.
   */
  public Latency latency;
  public Integer resultIndex;
  public int itemCount;
  public CacheState cacheStatusAtQuery;
  public CacheState cacheStatusAtResult;
  public PeopleDataSource dataSource;
  public MemoryMeasurement memoryMeasurement;

  MetricResultDetailsBuilder() {}

  public final MetricResultDetailsBuilder setLatency(Latency latency) {
    this.latency = latency;
    return this;
  }

  /**
   * Writes resultIndex. Null is accepted and stored as given, which is how the index stays unset.
   */
  public final MetricResultDetailsBuilder setErrorCode(Integer resultIndex) {
    this.resultIndex = resultIndex;
    return this;
  }

  /**
   * Any int is stored as given, including negatives; only a builder where this is never called
   * keeps the count at 0.
   */
  public final MetricResultDetailsBuilder setCount(int itemCount) {
    this.itemCount = itemCount;
    return this;
  }

  public final MetricResultDetailsBuilder setCacheState(CacheState cacheStatusAtQuery) {
    this.cacheStatusAtQuery = cacheStatusAtQuery;
    return this;
  }

  public final MetricResultDetailsBuilder setServerCacheState(CacheState cacheStatusAtResult) {
    this.cacheStatusAtResult = cacheStatusAtResult;
    return this;
  }

  public final MetricResultDetailsBuilder setDataSource(PeopleDataSource dataSource) {
    this.dataSource = dataSource;
    return this;
  }

  public final MetricResultDetailsBuilder setMemoryMeasurement(MemoryMeasurement memoryMeasurement) {
    this.memoryMeasurement = memoryMeasurement;
    return this;
  }

  /**
   * Each call makes a new object from the current values, so the builder can be reused. Setter
   * calls made later don't change a result that was already built.
   */
  public final MetricResultDetails build() {
    return new MetricApiResultDetails(latency, resultIndex, itemCount, cacheStatusAtQuery,
        cacheStatusAtResult, dataSource, memoryMeasurement);
  }
}
