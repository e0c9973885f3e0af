package unnamed;

public final class ProtoUtil {
  private ProtoUtil() {}
}
