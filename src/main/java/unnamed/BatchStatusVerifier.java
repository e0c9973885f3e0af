/*
 * Maps a number to a BatchState through forNumber and returns any null unchanged.
 */
package unnamed;

final class BatchStatusVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    BatchState result = BatchState.forNumber(number);
    return result;
  }
}
