/*
 * Resolves a number to an OperationKind via forNumber and passes a null through unchanged.
 */
package unnamed;

final class StatusKindVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    OperationKind result = OperationKind.forNumber(number);
    return result;
  }
}
