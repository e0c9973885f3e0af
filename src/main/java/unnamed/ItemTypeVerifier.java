/*
 * Lookup table that turns a wire number into a MoodType through MoodType.forNumber.
 */
package unnamed;

final class ItemTypeVerifier implements EnumLiteMap {
  ItemTypeVerifier() {
  }

  @Override
  public final EnumValue findValueByNumber(int number) {
    return MoodType.forNumber(number);
  }
}
