package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the times of the loads a client's caches complete within the last window, for a limit of
 * maxCount loads a window. The device source and the caches call onComplete after each load.
 */
public final class Throttler implements Completable {
  public final Clock clock;
  public final int maxCount;
  public final long windowMillis;
  /** Completion times inside the current window, oldest first; guarded by itself. */
  public final ArrayDeque times = new ArrayDeque();

  public Throttler(Clock clock, int maxCount, long window, TimeUnit unit) {
    this.clock = clock;
    this.maxCount = maxCount;
    this.windowMillis = unit.toMillis(window);
  }

  @Override
  public final void onComplete() {
    synchronized (times) {
      long now = clock.nowElapsed();
      while (!times.isEmpty() && now - (Long) times.peekFirst() >= windowMillis) {
        times.removeFirst();
      }
      times.addLast(now);
    }
  }
}
