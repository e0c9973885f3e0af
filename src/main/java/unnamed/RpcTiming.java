package unnamed;

/** The start of one RPC, taken when its request is sent: method, request size and send time. */
final class RpcTiming {
  public final String methodName;
  public final int requestSize;
  public final long startMillis;

  RpcTiming(String methodName, int requestSize, long startMillis) {
    this.methodName = methodName;
    this.requestSize = requestSize;
    this.startMillis = startMillis;
  }
}
