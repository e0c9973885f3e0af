/*
 * Bundles the executor, random source and TileProvider that tile loading shares, each set once by
 * the constructor and exposed as a final field, together with a fixed TTL_MILLIS of five minutes
 * (300000 ms).
 */
package unnamed;

import com.google.android.m1p.maps.model.TileProvider;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A dependency object containing references to shared tile loading dependencies.
 */
public final class TileConfig {
  public static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(5);
  public final ScheduledExecutorService executor;
  public final TileProvider tileProvider;
  public final Random random;

  public TileConfig(ScheduledExecutorService executor, Random random,
      TileProvider tileProvider) {
    this.executor = executor;
    this.random = random;
    this.tileProvider = tileProvider;
  }
}
