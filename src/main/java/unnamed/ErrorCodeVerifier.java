/*
 * Lookup table that turns a wire number into an ErrorCode through forNumber.
 */
package unnamed;

final class ErrorCodeVerifier implements EnumLiteMap {
  ErrorCodeVerifier() {
  }

  @Override
  public final EnumValue findValueByNumber(int number) {
    return ErrorCode.forNumber(number);
  }
}
