package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The result for a set of lookup requests.
 */
public abstract class LookupResult {

  LookupResult() {}

  public abstract Integer getCount();

  /**
   * The target refresh tokens.
   */
  public abstract ImmutableList getIds();

  public abstract WaitStatus getWaitStatus();

  /**
   * The ids that were unknown to the network call.
   */
  public abstract ImmutableSet getResults();

  /**
   * Whether all network requests for the RPC batch have been attempted.
   */
  public abstract boolean isWaited();

  /** Factory method. */
  public static LookupResultBuilder newBuilder() {
    // Without explicit setters, a result reports UNKNOWN wait status and a count of 0.
    return new LookupResultBuilderImpl()
        .setWaitStatus(WaitStatus.UNKNOWN)
        .setCount(0);
  }
}
