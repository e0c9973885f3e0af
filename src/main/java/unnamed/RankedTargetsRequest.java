/*
 * Holds a single int, maxAge_, read through getMaxAge. newBuilder obtains a
 * RankedTargetsRequestBuilder from the default instance. dynamicMethod serves that instance, new
 * messages, builders and the shared parser by one-based index, and keeps a memoized initialization
 * byte.
 */
package unnamed;

/** Asks the people service for an account's ranked people no older than maxAge milliseconds. */
public final class RankedTargetsRequest extends MessageBase implements MessageOrBuilder {
  public static final RankedTargetsRequest DEFAULT_INSTANCE = new RankedTargetsRequest();
  public static volatile Parser PARSER;
  public int maxAge_;
  /**
   * Begins at 2. Index 2 of dynamicMethod overwrites it with 0 when its argument is null and with
   * 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private RankedTargetsRequest() {}

  public final int getMaxAge() {
    return maxAge_;
  }

  public static RankedTargetsRequestBuilder newBuilder() {
    return (RankedTargetsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
        return new RankedTargetsRequest();
      case 4:
        return new RankedTargetsRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reading PARSER a second time under the class lock stops two first callers from each
        // creating their own parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RankedTargetsRequest.class) {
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
    MessageBase.registerDefaultInstance(RankedTargetsRequest.class, DEFAULT_INSTANCE);
  }
}
