package unnamed;

/**
 * Ignores the event's status and completes the future with the holder's current response.
 */
final class CachePopulateCallback extends ResultListener {
  public final TopNPeopleCache cache;
  public final kiv future;

  @Override
  public final void onResult(ResultEvent result) {
    future.a(cache.cacheHolder.getCurrent());
  }

  CachePopulateCallback(
      TopNPeopleCache cache1,
      kiv future1) {
    this.cache=cache1;
    this.future=future1;
  }
}
