/*
 * Maps a wire number to its ItemKind through ItemKind.forNumber.
 */
package unnamed;

final class ItemKindMap implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return ItemKind.forNumber(number);
  }
}
