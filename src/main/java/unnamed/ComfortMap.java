/*
 * Maps a number to its Comfort through forNumber; unknown numbers give null.
 */
package unnamed;

final class ComfortMap
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    return Comfort.forNumber(number);
  }
}
