/*
 * Holds tile parameters: an index, a Size bounds and three RenderOptions3 sub-messages, with
 * presenceBits recording which were set. TileParamsBuilder writes the index, bounds and options.
 * dynamicMethod serves instances, builders, the default instance, the message info and a lazily
 * built parser.
 */
package unnamed;

public final  class TileParams extends MessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final TileParams DEFAULT_INSTANCE = new TileParams();
  /**
   * Bits written by the builder: index 0x1, bounds 0x8, options 0x10. For example, setting all
   * three gives 0x19.
   */
  public int presenceBits;
  public int index;
  public Size bounds;
  public RenderOptions3 options;
  public RenderOptions3 fallbackOptions;
  public RenderOptions3 legacyOptions;
  /**
   * Starts at 2, which case 1 never writes, because it stores only 1 or 0.
   */
  public byte memoizedIsInitialized = 2;

  static {
    MessageBase.registerDefaultInstance(TileParams.class, DEFAULT_INSTANCE);
  }

  private TileParams() {}

  public static TileParamsBuilder newBuilder() {
    return (TileParamsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifts method so that 1 through 7 select cases 0 through 6, and other values throw.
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
          "",
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new TileParams();

      case 4:
        return new TileParamsBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Double-checked lazy creation under the class lock, so only one parser is published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TileParams.class) {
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
