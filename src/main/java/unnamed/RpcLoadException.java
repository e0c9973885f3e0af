package unnamed;

/** An RPC load that failed, with the load status it ends in. */
public final class RpcLoadException extends Exception {
  public final LoadStatus loadStatus;

  public RpcLoadException(String message, LoadStatus loadStatus) {
    super(message);
    this.loadStatus = loadStatus;
  }

  public final LoadStatus getLoadStatus() {
    return loadStatus;
  }
}
