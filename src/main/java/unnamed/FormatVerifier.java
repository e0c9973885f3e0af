/*
 * Lookup table that turns a wire number into a ContentFormat through forNumber.
 */
package unnamed;

final class FormatVerifier implements EnumLiteMap {
  FormatVerifier() {
  }

  @Override
  public final EnumValue findValueByNumber(int number) {
    return ContentFormat.forNumber(number);
  }
}
