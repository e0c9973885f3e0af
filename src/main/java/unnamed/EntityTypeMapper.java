/*
 * Exposes EntityType.forNumber as the EnumLiteMap lookup, giving null outside 0 to 7.
 */
package unnamed;

final class EntityTypeMapper implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return EntityType.forNumber(number);
  }
}
