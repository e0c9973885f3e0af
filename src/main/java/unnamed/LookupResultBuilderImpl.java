/*
 * Gathers a lookup's count, ids, waited flag, result set and wait status; build then checks the
 * two required properties and freezes all five into a Value. Ids, results and waitStatus reject
 * null when set, while count may be null and waitStatus may stay unset, since build checks only
 * ids and results.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.Objects;

/** Builds LookupResult. Ids and results must be set before build. */
final class LookupResultBuilderImpl extends LookupResultBuilder {
  /**
   * Boxed, so an unknown count can stay null; equals and hashCode both handle that null.
   */
  public Integer count;
  public ImmutableList ids;
  /**
   * Defaults to false when setWaited is never called.
   */
  public boolean waited;
  public ImmutableSet results;
  public WaitStatus waitStatus;

  LookupResultBuilderImpl() {}

  @Override
  public final LookupResultBuilder setCount(Integer count) {
    this.count = count;
    return this;
  }

  @Override
  public final LookupResultBuilder setIds(ImmutableList ids) {
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    return this;
  }

  @Override
  public final LookupResultBuilder setWaited(boolean waited) {
    this.waited = waited;
    return this;
  }

  @Override
  public final LookupResultBuilder setResults(ImmutableSet results) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    return this;
  }

  @Override
  public final LookupResultBuilder setWaitStatus(WaitStatus waitStatus) {
    if (waitStatus == null) {
      throw new NullPointerException("Null waitStatus");
    }
    this.waitStatus = waitStatus;
    return this;
  }

  @Override
  public final LookupResult build() {
    // Each missing name is appended with a leading space: with neither set, missing grows from
    // empty to " ids" to " ids results", and the exception reads "Missing required properties: ids
    // results".
    String missing = "";
    if (ids == null) {
      missing = missing.concat(" ids");
    }
    if (results == null) {
      missing = missing.concat(" results");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new Value(count, ids, waited, results, waitStatus);
  }

  /** The built, immutable result. */
  static final class Value extends LookupResult {
    public final Integer count;
    public final ImmutableList ids;
    public final boolean waited;
    public final ImmutableSet results;
    public final WaitStatus waitStatus;

    Value(Integer count, ImmutableList ids, boolean waited, ImmutableSet results, WaitStatus waitStatus) {
      this.count = count;
      this.ids = ids;
      this.waited = waited;
      this.results = results;
      this.waitStatus = waitStatus;
    }

    @Override
    public final Integer getCount() {
      return count;
    }

    @Override
    public final ImmutableList getIds() {
      return ids;
    }

    @Override
    public final boolean isWaited() {
      return waited;
    }

    @Override
    public final ImmutableSet getResults() {
      return results;
    }

    @Override
    public final WaitStatus getWaitStatus() {
      return waitStatus;
    }

    @Override
    public final boolean equals(Object o) {
      if (!(o instanceof LookupResult)) {
        return false;
      }
      LookupResult that = (LookupResult) o;
      // Count goes through Objects.equals because it may be null, while build has rejected null
      // ids and results; list equality follows order, set equality does not, and wait status is
      // compared by reference.
      return Objects.equals(count, that.getCount()) && ids.equals(that.getIds()) && waited == that.isWaited()
          && results.equals(that.getResults()) && waitStatus == that.getWaitStatus();
    }

    @Override
    public final int hashCode() {
      // Hashes all five fields, the same ones equals compares.
      return Objects.hash(count, ids, waited, results, waitStatus);
    }

    @Override
    public final String toString() {
      return "LookupResult{count=" + count + ", ids=" + ids + ", waited=" + waited + ", results=" + results
          + ", waitStatus=" + waitStatus + "}";
    }
  }
}
