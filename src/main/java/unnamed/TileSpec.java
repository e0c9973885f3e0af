/*
 * Holds an extendable tile specification: an output request, an output format number, a target, a
 * priority, lists of StyleTarget rules and MapRequest requests, and an int list of extras.
 * Sub-message getters fall back to the matching type's default instance when unset.
 * TileSpecBuilder edits these through copyOnWrite. dynamicMethod serves instances, builders, the
 * default instance, the message info and a lazily built parser.
 */
package unnamed;

public final  class TileSpec extends ExtendableMessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final TileSpec DEFAULT_INSTANCE = new TileSpec();
  /**
   * Bits set by the builder: output 0x1, format 0x8, target 0x10. clearTarget drops only 0x10.
   */
  public int presenceBits;
  public OutputRequest output;
  /**
   * Holds OutputFormat.number as written by setFormat; decode it with OutputFormat.forNumber.
   */
  public int format;
  public ScaleMessage target;
  /**
   * Defaults to -1 rather than 0.
   */
  public int priority = -1;
  public byte memoizedIsInitialized = 2;
  public ProtoList rules = ProtoArrayList.EMPTY_LIST;
  public ProtoList requests = ProtoArrayList.EMPTY_LIST;
  public IntProtoList extras = IntProtoArrayList.EMPTY_LIST;

  static {
    MessageBase.registerDefaultInstance(TileSpec.class, DEFAULT_INSTANCE);
  }

  private TileSpec() {}

  public final boolean hasOutput() {
    // Reflects setOutput, while getOutput returns a value whether or not the bit is set.
    return (presenceBits & 0x00000001) != 0;
  }
  public final OutputRequest getOutput() {
    return output == null ? OutputRequest.DEFAULT_INSTANCE : output;
  }

  public final ScaleMessage getTarget() {
    return target == null ? ScaleMessage.DEFAULT_INSTANCE : target;
  }

  public static TileSpecBuilder newBuilderFrom(TileSpec prototype) {
    return (TileSpecBuilder) DEFAULT_INSTANCE.createBuilder((MessageBase) prototype);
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
        // The class and verifier entries match the typed members: StyleTarget and MapRequest are
        // what addRule and addRequest accept, and the OutputFormat verifier matches setFormat's
        // argument type.
        Object[] objects = new Object[]{
          "",
          "",
          StyleTarget.class,
          "",
          MapRequest.class,
          "",
          "",
          OutputFormat.getVerifier(),
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new TileSpec();

      case 4:
        return new TileSpecBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Volatile read, then a re-check under the class lock, so concurrent first callers share
        // one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TileSpec.class) {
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
