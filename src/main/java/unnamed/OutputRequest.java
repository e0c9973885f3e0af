/*
 * Holds a spec sub-message and a list of types, and is built through StyleSheetBuilder rather than
 * a builder named after itself. newBuilder starts from the default instance and newBuilderFrom
 * starts from a given prototype. dynamicMethod's builder case constructs the same
 * StyleSheetBuilder type those casts expect. The other cases serve instances, the default
 * instance, the message info and a lazily built parser.
 */
package unnamed;

public final  class OutputRequest extends MessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final OutputRequest DEFAULT_INSTANCE = new OutputRequest();
  public int presenceBits;
  public MapSpec spec;
  /**
   * Starts at 2, which case 1 never writes, because it stores only 1 or 0.
   */
  public byte memoizedIsInitialized = 2;
  /**
   * Starts as the shared empty list until something replaces it.
   */
  public ProtoList types = ProtoArrayList.EMPTY_LIST;

  static {
    MessageBase.registerDefaultInstance(OutputRequest.class, DEFAULT_INSTANCE);
  }

  private OutputRequest() {}

  public static StyleSheetBuilder newBuilder() {
    return (StyleSheetBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static StyleSheetBuilder newBuilderFrom(OutputRequest prototype) {
    return (StyleSheetBuilder) DEFAULT_INSTANCE.createBuilder((MessageBase) prototype);
  }

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Values 1 through 7 select cases 0 through 6, and anything else throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;

      case 2: {
        Object[] objects = new Object[]{
          "",
          "",
          StylerRule.class,
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new OutputRequest();

      case 4:
        return new StyleSheetBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Volatile read, then a re-check under the class lock, so concurrent first callers share
        // one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (OutputRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }

      default:
        throw new UnsupportedOperationException();
    }
  }
}
