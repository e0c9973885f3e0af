package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.concurrent.TimeUnit;

/** The top-N cache's measurement flags: latency on, memory sampling off. */
public final class MemoryMeasurementFeature {
  public static final Supplier INSTANCE =
      Suppliers.ofInstance(
          new MemoryMeasurementFlags(
              true,
              false,
              0.0,
              TimeUnit.MILLISECONDS.toNanos(100),
              TimeUnit.SECONDS.toNanos(30),
              false,
              0.0,
              TimeUnit.MILLISECONDS.toNanos(100)));

  /** How long an update's memory sampling waits for both loaders. */
  public static long updateTimeoutMillis() {
    return TimeUnit.SECONDS.toMillis(30);
  }

  private MemoryMeasurementFeature() {}
}
