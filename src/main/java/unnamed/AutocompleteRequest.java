/*
 * Holds an autocomplete request's query and request type as a message based on a shared default
 * instance. Callers get an AutocompleteRequestBuilder from newBuilder, which asks DEFAULT_INSTANCE
 * to create one. dynamicMethod answers numbered requests for the memo byte, message info, new
 * instances, builders, the default instance and the parser.
 */
package unnamed;

/** Asks the people service for the people matching a query, for a client. */
public final class AutocompleteRequest extends MessageBase implements MessageOrBuilder {
  public static final AutocompleteRequest DEFAULT_INSTANCE = new AutocompleteRequest();
  public static volatile Parser PARSER;
  public String query_ = "";
  public ClientFlag requestType_;
  /**
   * Starts at 2, neither 0 nor 1; case 1 of dynamicMethod overwrites it with 0 for a null argument
   * and 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private AutocompleteRequest() {}

  public final String getQuery() {
    return query_;
  }

  public final ClientFlag getRequestType() {
    return requestType_;
  }

  public static AutocompleteRequestBuilder newBuilder() {
    return (AutocompleteRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // method is shifted down by one, so method 1 returns the memo byte, 2 sets it, 3 gives message
    // info, 4 a fresh instance, 5 a builder, 6 the shared default and 7 the parser; any other
    // value throws.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new AutocompleteRequest();
      case 4:
        return new AutocompleteRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked: the volatile PARSER is read outside the lock and again inside, so racing
        // callers create one parser and later calls skip the lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AutocompleteRequest.class) {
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
    MessageBase.registerDefaultInstance(AutocompleteRequest.class, DEFAULT_INSTANCE);
  }
}
