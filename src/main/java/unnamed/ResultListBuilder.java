package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Entries are replaced as a whole; there is no per-entry adder.
 */
public abstract class ResultListBuilder {

  ResultListBuilder() {}

  /** Sets all entries to the provided list. */
  public abstract ResultListBuilder setEntries(ImmutableList entries);

  /** Builds an ResultList from the currently set builder parameters. */
  public abstract ResultList build();
}
