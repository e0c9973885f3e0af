/*
 * Maps a wire number to its ResultKind through ResultKind.forNumber.
 */
package unnamed;

final class ResultKindMap implements EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return ResultKind.forNumber(number);
  }

}
