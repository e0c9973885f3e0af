package unnamed;

/** Contains params for {@link EntityLookupTask}. */
public final class EntityLookupParams {
  public final String key;
  public final StopId day;

  /**
   * Nothing is checked here. EntityLookupTask rejects null for either value.
   */
  public EntityLookupParams(String str, StopId destination2) {
    this.key = str;
    this.day = destination2;
  }
}
