package unnamed;

final class ComfortMap
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    Comfort result = Comfort.forNumber(number);
    return result;
  }
}
