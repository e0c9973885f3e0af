/*
 * Holds the key and stop id that EntityLookupTask null-checks and passes to its lookup.
 */
package unnamed;

/** Contains params for {@link EntityLookupTask}. */
public final class EntityLookupParams {
  public final String key;
  public final StopId stopId;

  public EntityLookupParams(String str, StopId stopId) {
    this.key = str;
    this.stopId = stopId;
  }
}
