package unnamed;

import java.text.DecimalFormat;

/**
 * Holds a cached decimal format and a timestamp.
 */
public final class DateFormatCache {
  /**
   * Both fields are static, so every user shares one formatter and one timestamp.
   */
  public static DecimalFormat formatter;
  public static long cacheTimestamp;
}
