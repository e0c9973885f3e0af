/*
 * Projection of a curated mood's stored proto and its last update time.
 */
package unnamed;

public final class CuratedMoodColumns {
  public static final String[] columns = {"CuratedMoodProto", "LastUpdateTimestamp"};
}
