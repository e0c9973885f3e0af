/*
 * A message holding a request size and a response size as longs, read through getters.
 * dynamicMethod answers the message runtime by case, and the static block registers the single
 * default instance.
 */
package unnamed;

/** The sizes in bytes of a request to the people service and its response. */
public final class RpcMetrics extends MessageBase implements MessageOrBuilder {
  public static final RpcMetrics DEFAULT_INSTANCE = new RpcMetrics();
  public static volatile Parser PARSER;
  public long requestSize_;
  public long responseSize_;
  /**
   * Stays 2 until case 1 of dynamicMethod runs, which sets it to 0 for a null argument and to 1
   * otherwise; case 0 returns the current value.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private RpcMetrics() {}

  public final long getRequestSize() {
    return requestSize_;
  }

  public final long getResponseSize() {
    return responseSize_;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new RpcMetrics();
      case 4:
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile PARSER is read again under the class lock, so only
        // one DefaultInstanceParser is ever stored and every thread sees it.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RpcMetrics.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    MessageBase.registerDefaultInstance(RpcMetrics.class, DEFAULT_INSTANCE);
  }
}
