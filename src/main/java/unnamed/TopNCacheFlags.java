package unnamed;

/** How the top-N cache loads: whether it skips the small load, saves off the loader's thread, and the loads' max ages. */
public final class TopNCacheFlags {
  public final boolean skipSmallCache;
  public final boolean saveResponseAsync;
  public final long bigCacheMaxAge;
  public final long smallCacheMaxAge;

  TopNCacheFlags(
      boolean skipSmallCache, boolean saveResponseAsync, long bigCacheMaxAge, long smallCacheMaxAge) {
    this.skipSmallCache = skipSmallCache;
    this.saveResponseAsync = saveResponseAsync;
    this.bigCacheMaxAge = bigCacheMaxAge;
    this.smallCacheMaxAge = smallCacheMaxAge;
  }

  public final boolean skipSmallCache() {
    return skipSmallCache;
  }

  public final boolean saveResponseAsync() {
    return saveResponseAsync;
  }

  public final long bigCacheMaxAge() {
    return bigCacheMaxAge;
  }

  public final long smallCacheMaxAge() {
    return smallCacheMaxAge;
  }
}
