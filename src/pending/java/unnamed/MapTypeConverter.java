package unnamed;

final class MapTypeConverter implements mek {
  @Override
  public final mel a(int number) {
    return MapType.forNumber(number);
  }
}
