package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Holds a thirty day duration in milliseconds.
 */
public final class CacheAgeConstants {

  /**
   * 30 days is 2,592,000,000 ms, which exceeds the int range, so this must stay a long.
   */
  public static final long THIRTY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(30L);

  private CacheAgeConstants() {
  }
}
