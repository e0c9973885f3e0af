package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/** LookupResult builder. */
public abstract class LookupResultBuilder {

  /**
   * In deliverResults, waited means this delivery brought the batch's pending counter to zero.
   */
  LookupResultBuilder() {}

  /**
   * Sets the size of the batch whose results are being reported.
   */
  public abstract LookupResultBuilder setCount(Integer count);

  /**
   * Sets the target refresh tokens.
   */
  public abstract LookupResultBuilder setIds(ImmutableList ids);

  /**
   * Whether all requests for the batch have been sent.
   */
  public abstract LookupResultBuilder setWaited(boolean isWaited);

  /** Sets the results. */
  public abstract LookupResultBuilder setResults(ImmutableSet results);

  /** Sets the flag for on whether there was a call to the network in this batch. */
  public abstract LookupResultBuilder setWaitStatus(WaitStatus waitStatus);

  /** Builds the {@link LookupResult}. */
  public abstract LookupResult build();
}
