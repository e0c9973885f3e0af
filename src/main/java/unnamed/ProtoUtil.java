package unnamed;

public final class ProtoUtil {
  private ProtoUtil() {}

  /** Reads the bytes into a message of the default instance's type; null or invalid bytes give null. */
  public static <T extends MessageBase> T parseFrom(byte[] bytes, T defaultInstance) {
    return AnyProtoUtils.parseFrom(defaultInstance, bytes);
  }
}
