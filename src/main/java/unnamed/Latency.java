package unnamed;

import com.google.common.base.Ticker;
import java.util.concurrent.TimeUnit;

/** A latency measured on a Ticker: started, optionally stopped, read in any unit. */
public final class Latency {
  public final Ticker ticker;
  public boolean started;
  public boolean running;
  public long startNanos;
  public long stopNanos;

  private Latency(Ticker ticker) {
    this.ticker = ticker;
  }

  public static Latency create(Ticker ticker) {
    return new Latency(ticker);
  }

  public static Latency start(Ticker ticker) {
    return create(ticker).start();
  }

  /** Starts measuring again from now. */
  public final Latency start() {
    startNanos = ticker.read();
    started = true;
    running = true;
    return this;
  }

  /** Freezes the elapsed time; a latency never started stays at zero. */
  public final Latency stop() {
    if (running) {
      stopNanos = ticker.read();
      running = false;
    }
    return this;
  }

  public final long elapsed(TimeUnit unit) {
    if (!started) {
      return 0;
    }
    return unit.convert((running ? ticker.read() : stopNanos) - startNanos, TimeUnit.NANOSECONDS);
  }

  public final long convert(TimeUnit unit) {
    return elapsed(unit);
  }

  @Override
  public final String toString() {
    return elapsed(TimeUnit.MICROSECONDS) + "us";
  }
}
