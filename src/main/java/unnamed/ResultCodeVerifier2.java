package unnamed;

final class ResultCodeVerifier2
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    Comfort result = Comfort.forNumber(number);
    return result;
  }
}
