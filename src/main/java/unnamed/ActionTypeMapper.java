/*
 * Exposes ActionType.forNumber as the EnumLiteMap lookup, so unassigned numbers yield null.
 */
package unnamed;

final class ActionTypeMapper implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return ActionType.forNumber(number);
  }
}
