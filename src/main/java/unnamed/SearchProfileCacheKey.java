package unnamed;

/** Defines the cache key for a SearchProfile request. */
final class SearchProfileCacheKey {
  public final AutocompletionFactory factory;

  /** The search request query. */
  public final String key;

  public final long timestamp;

  /**
   * The factory is built from the same query and timestamp that are stored beside it.
   */
  SearchProfileCacheKey(PeopleClientConfig options, String key, long timestamp) {
    this.factory = AutocompletionFactory.create(options, key, timestamp);
    this.key = key;
    this.timestamp = timestamp;
  }
}
