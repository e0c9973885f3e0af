package unnamed;

/** Flags of the top-N disk cache. */
public final class FlagValues {
  public final boolean deleteOnMissing;

  FlagValues(boolean deleteOnMissing) {
    this.deleteOnMissing = deleteOnMissing;
  }

  /** Whether a missing cache file also clears the cache and fails the load. */
  public final boolean shouldDeleteOnMissing() {
    return deleteOnMissing;
  }
}
