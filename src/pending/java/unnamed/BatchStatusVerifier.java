package unnamed;

final class BatchStatusVerifier
    implements
    EnumLiteMap {
  @Override
  public final EnumValue findValueByNumber(int number) {
    BatchStatus result = BatchStatus.forNumber(number);
    return result;
  }
}
