/*
 * Projection reading a destination's status value with its last update time.
 */
package unnamed;

public final class DestinationStatusColumns {
  public static final String[] columns = {"DestinationStatus", "LastUpdateTimestamp"};
}
