/*
 * Projection of an entity's Mid, its Name and its serialized proto.
 */
package unnamed;

public final class EntityColumns {
  public static final String[] columns = {"Mid", "Name", "EntityProto"};
}
