/*
 * Completes a settable future with the response the shared cache holder currently holds, whenever
 * any load result arrives, whatever that result's status.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

final class CachePopulateCallback extends ResultListener {
  public final TopNPeopleCache cache;
  public final SettableFuture future;

  @Override
  public final void onResult(ResultEvent result) {
    future.set(cache.cacheHolder.getCurrent());
  }

  CachePopulateCallback(
      TopNPeopleCache cache1,
      SettableFuture future1) {
    this.cache=cache1;
    this.future=future1;
  }
}
