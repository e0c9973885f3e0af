package unnamed;

/** Contains params for {@link EntityLookupTask}. */
public final class EntityLookupParams {
  public final String key;
  public final Destination2 day;

  /**
   * Nothing is checked here. EntityLookupTask rejects null for either value.
   */
  public EntityLookupParams(String str, Destination2 destination2) {
    this.key = str;
    this.day = destination2;
  }
}
