package unnamed;

/** Whether the top-N cache loads through the RPC loader; off by default. */
public final class RpcLoaderFeature {
  public static volatile boolean enabled = false;

  public static boolean isEnabled() {
    return enabled;
  }

  private RpcLoaderFeature() {}
}
