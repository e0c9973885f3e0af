/*
 * Maps a number to a ValueType via forNumber, returning any null unchanged.
 */
package unnamed;

final class ResultStateVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    ValueType result = ValueType.forNumber(number);
    return result;
  }
}
