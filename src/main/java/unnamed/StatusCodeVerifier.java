/*
 * Resolves a number to a SyncStatusKind with forNumber and passes a null straight through.
 */
package unnamed;

final class StatusCodeVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    SyncStatusKind result = SyncStatusKind.forNumber(number);
    return result;
  }
}
