package unnamed;

final class StatusCodeVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    SyncStatus result = SyncStatus.forNumber(number);
    return result;
  }
}
