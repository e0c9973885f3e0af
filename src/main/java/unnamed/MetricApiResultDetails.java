/*
 * Immutable value describing one metric API result: its latency, result position, item count,
 * cache state at query and at result time, data source and memory measurement. latency,
 * resultIndex and memoryMeasurement may be null and are compared and hashed in a null-aware way.
 * The two cache states and dataSource are dereferenced directly, so they must be non-null. equals
 * accepts any MetricResultDetails through its getters, and hashCode uses the same seven values in
 * the same order, so equal objects hash alike.
 */
package unnamed;

final class MetricApiResultDetails
    extends MetricResultDetails {
  public final Latency latency;
  public final Integer resultIndex;
  public final int itemCount;
  public final CacheState cacheStatusAtQuery;
  public final CacheState cacheStatusAtResult;
  public final PeopleDataSource dataSource;
  public final MemoryMeasurement memoryMeasurement;

  /**
   * No arguments are checked here; the caller decides which values are null.
   */
  MetricApiResultDetails(Latency latency, Integer resultIndex, int itemCount,
      CacheState cacheStatusAtQuery, CacheState cacheStatusAtResult, PeopleDataSource dataSource,
      MemoryMeasurement memoryMeasurement) {
    this.latency = latency;
    this.resultIndex = resultIndex;
    this.itemCount = itemCount;
    this.cacheStatusAtQuery = cacheStatusAtQuery;
    this.cacheStatusAtResult = cacheStatusAtResult;
    this.dataSource = dataSource;
    this.memoryMeasurement = memoryMeasurement;
  }

  @Override
  public final Latency getLatency() {
    return latency;
  }

  @Override
  public final Integer getResultIndex() {
    return resultIndex;
  }

  @Override
  public final int getItemCount() {
    return itemCount;
  }

  @Override
  public final CacheState getCacheStatusAtQuery() {
    return cacheStatusAtQuery;
  }

  @Override
  public final CacheState getCacheStatusAtResult() {
    return cacheStatusAtResult;
  }

  @Override
  public final PeopleDataSource getDataSource() {
    return dataSource;
  }

  @Override
  public final MemoryMeasurement getMemoryMeasurement() {
    return memoryMeasurement;
  }

  @Override
  public final String toString() {
    // itemCount is left out of the capacity estimate, which affects only the initial sizing
    // because StringBuilder grows as needed. Null references print as "null".
    return new StringBuilder(145 + String.valueOf(latency).length() + String.valueOf(resultIndex).length()
        + String.valueOf(cacheStatusAtQuery).length() + String.valueOf(cacheStatusAtResult).length()
        + String.valueOf(dataSource).length() + String.valueOf(memoryMeasurement).length())
        .append("MetricApiResultDetails{latency=").append(String.valueOf(latency))
        .append(", resultIndex=").append(String.valueOf(resultIndex))
        .append(", itemCount=").append(itemCount)
        .append(", cacheStatusAtQuery=").append(String.valueOf(cacheStatusAtQuery))
        .append(", cacheStatusAtResult=").append(String.valueOf(cacheStatusAtResult))
        .append(", dataSource=").append(String.valueOf(dataSource))
        .append(", memoryMeasurement=").append(String.valueOf(memoryMeasurement))
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricResultDetails) {
      MetricResultDetails that = (MetricResultDetails) o;
      // Nullable fields use a null-aware comparison: both null counts as equal, and exactly one
      // null counts as different.
      return (this.latency == null ? that.getLatency() == null :
          this.latency.equals(that.getLatency()))
          && (this.resultIndex == null ? that.getResultIndex() == null :
              this.resultIndex.equals(that.getResultIndex()))
          && this.itemCount == that.getItemCount()
          && this.cacheStatusAtQuery.equals(that.getCacheStatusAtQuery())
          && this.cacheStatusAtResult.equals(that.getCacheStatusAtResult())
          && this.dataSource.equals(that.getDataSource())
          && (this.memoryMeasurement == null ? that.getMemoryMeasurement() == null :
              this.memoryMeasurement.equals(that.getMemoryMeasurement()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null value adds 0 to the mix. itemCount is XOR-ed in as its own int value; for example, an
    // itemCount of 3 flips the low two bits after the multiply.
    h ^= (latency == null) ? 0 : this.latency.hashCode();
    h *= 1000003;
    h ^= (resultIndex == null) ? 0 : this.resultIndex.hashCode();
    h *= 1000003;
    h ^= this.itemCount;
    h *= 1000003;
    h ^= cacheStatusAtQuery.hashCode();
    h *= 1000003;
    h ^= cacheStatusAtResult.hashCode();
    h *= 1000003;
    h ^= dataSource.hashCode();
    h *= 1000003;
    h ^= (memoryMeasurement == null) ? 0 : memoryMeasurement.hashCode();
    return h;
  }

}
