package unnamed;

/** Whether the top-N cache is stored in the gRPC format; off by default. */
public final class GrpcFlags {
  public static volatile boolean enabled = false;

  public static boolean isEnabled() {
    return enabled;
  }

  private GrpcFlags() {}
}
