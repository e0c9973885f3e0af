/*
 * Waits on the executor, up to the update timeout, for the loaders to count down the sampling
 * latch. It then reads the memory sample and logs it as a cache-update measurement unless its
 * start value is -1.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CacheUpdateWaiter implements Runnable {
  public final TopNPeopleCache cache;
  public final CountDownLatch latch;

  @Override
  public final void run() {
    TopNPeopleCache lookup = cache;
    CountDownLatch latch1 = latch;

    try {
      boolean countdownComplete =
          latch1.await(MemoryMeasurementFeature.updateTimeoutMillis(), TimeUnit.MILLISECONDS);
      // If the timeout passes first, nothing is logged; interruption or a bad argument is
      // swallowed.
      if (countdownComplete) {
        MemoryMeasurement afterSize = lookup.diskCache.getSample();
        if (afterSize.startValue != -1) {
          lookup.eventLogger.logMemory(
              ProcessType.TOPN_CACHE_UPDATE_PROCESS,
              afterSize.getStart(), afterSize.getEnd());
        }
      }
    } catch (InterruptedException | IllegalArgumentException ie) {
    }
  }

  CacheUpdateWaiter(TopNPeopleCache lookup, CountDownLatch latch1) {
    this.cache=lookup;
    this.latch=latch1;
  }
}
