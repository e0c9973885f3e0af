/*
 * Projection of entity detail: proto, rating histogram, detail level, update time.
 */
package unnamed;

public final class EntityDetailColumns {
  public static final String[] columns = {"EntityProto", "RatingHistogram", "DetailLevel", "LastUpdateTimestamp"};
}
