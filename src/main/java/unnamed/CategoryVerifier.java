/*
 * Lookup table that turns a wire number into a SuggestionCategory through its forNumber.
 */
package unnamed;

final class CategoryVerifier implements EnumLiteMap {
  CategoryVerifier() {
  }

  @Override
  public final EnumValue findValueByNumber(int number) {
    return SuggestionCategory.forNumber(number);
  }
}
