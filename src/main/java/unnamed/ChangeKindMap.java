/*
 * Maps a wire number to its ChangeKind, or to null outside 0 to 6.
 */
package unnamed;

final class ChangeKindMap implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return ChangeKind.forNumber(number);
  }

}
