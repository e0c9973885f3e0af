package unnamed;

/**
 * This is the result of OpenHours.getStatus. Either interval may be null, and the formatter
 * renders a null interval as an empty time.
 */
public final class OpenHoursStatus {

  /**
   * The status code.
   */
  public final int statusCode;
  /**
   * The interval containing the current time, or the last interval of the day when the place is
   * closed for the rest of the day.
   */
  public final TimeInterval currentInterval;
  /**
   * The next interval of the day starting after the current time.
   */
  public final TimeInterval nextInterval;

  public OpenHoursStatus(int statusCode, TimeInterval currentInterval, TimeInterval nextInterval) {
    this.statusCode = statusCode;
    this.currentInterval = currentInterval;
    this.nextInterval = nextInterval;
  }
}
