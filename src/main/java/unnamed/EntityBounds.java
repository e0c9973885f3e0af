package unnamed;

/**
 * Ties a label to a map entity (a building level or another raised layer), by the entity's key.
 */
public final class EntityBounds {
  public final Object key;

  public EntityBounds(Object key) {
    this.key = key;
  }
}
