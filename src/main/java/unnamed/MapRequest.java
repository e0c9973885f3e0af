/*
 * Holds a map request: a MapType number, a limit, and element-options and extras sub-messages,
 * with presenceBits recording which were set. MapRequestBuilder sets the type and the limit.
 * dynamicMethod serves instances, builders, the default instance, the message info and a lazily
 * built parser. The static block registers the default instance after it is assigned.
 */
package unnamed;

public final  class MapRequest extends MessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final MapRequest DEFAULT_INSTANCE = new MapRequest();
  public int presenceBits;
  /**
   * Holds the number of a MapType as written by setType. Convert it back with MapType.forNumber,
   * which returns null for unlisted numbers.
   */
  public int type;
  public int limit;
  public ElementOptions elements;
  public MapRequestExtras extras;
  /**
   * Starts at 2, which case 1 never writes, because it stores only 1 or 0.
   */
  public byte memoizedIsInitialized = 2;

  static {
    MessageBase.registerDefaultInstance(MapRequest.class, DEFAULT_INSTANCE);
  }

  private MapRequest() {}

  public static MapRequestBuilder newBuilder() {
    return (MapRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;

      case 2: {
        // Passes MapType's verifier, which accepts only numbers forNumber knows, to newMessageInfo
        // along with the other entries.
        Object[] objects = new Object[]{
          "",
          "",
          MapType.getVerifier(),
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new MapRequest();

      case 4:
        return new MapRequestBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Volatile read first, then a re-check under the class lock, so only one parser is created
        // and published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MapRequest.class) {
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
