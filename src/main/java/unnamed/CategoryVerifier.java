package unnamed;

final class CategoryVerifier implements EnumLiteMap {
  CategoryVerifier() {
  }

  @Override
  public final EnumValue findValueByNumber(int number) {
    return Category2.forNumber(number);
  }
}
