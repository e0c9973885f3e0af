package unnamed;

import android.os.SystemClock;
import com.google.common.base.Ticker;

/**
 * The time source of the people client: wall time for records, elapsed realtime for intervals and
 * nanoseconds (as a Ticker) for stopwatches and latencies.
 */
public abstract class Clock extends Ticker {
  /** System time. */
  public static final Clock SYSTEM = new Clock() {
    @Override
    public long read() {
      return System.nanoTime();
    }

    @Override
    public long nowMillis() {
      return System.currentTimeMillis();
    }

    @Override
    public long nowElapsed() {
      return SystemClock.elapsedRealtime();
    }
  };

  public abstract long nowMillis();

  public abstract long nowElapsed();
}
