/*
 * A message whose fields TopNCacheProtoBuilder writes directly and callers read through the
 * getters. getResponse never yields null. parseFrom decodes bytes against the shared default
 * instance. dynamicMethod answers the message runtime by index, with one lazily created parser
 * shared by all callers.
 */
package unnamed;

import java.util.List;

/** A top-N list as the top-N cache keeps it on disk: the batch, whether it was invalidated, when it was loaded, its cache size and the experiments it was loaded under. */
public final class TopNCacheProto extends MessageBase implements MessageOrBuilder {
  public static final TopNCacheProto DEFAULT_INSTANCE = new TopNCacheProto();
  public static volatile Parser PARSER;
  public BatchStatus response_;
  public boolean invalidated_;
  public long timestamp_;
  public int cacheSize_;
  public ProtoList experimentFlags_ = ProtoArrayList.EMPTY_LIST;
  /**
   * 2 is neither value that case 1 stores (0 for a null argument, 1 otherwise), so it marks that
   * no result has been stored yet.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private TopNCacheProto() {}

  public final BatchStatus getResponse() {
    // An unset response reads as BatchStatus.DEFAULT_INSTANCE, so callers can read its fields
    // without a null check.
    return response_ == null ? BatchStatus.DEFAULT_INSTANCE : response_;
  }

  public final boolean getInvalidated() {
    return invalidated_;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final int getCacheSize() {
    return cacheSize_;
  }

  public final List getExperimentFlagsList() {
    return experimentFlags_;
  }

  public static TopNCacheProto parseFrom(byte[] data) throws InvalidProtoException {
    return (TopNCacheProto) MessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TopNCacheProto parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtoException {
    return (TopNCacheProto) MessageBase.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static TopNCacheProtoBuilder newBuilder() {
    return (TopNCacheProtoBuilder) DEFAULT_INSTANCE.createBuilder();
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
        return new TopNCacheProto();
      case 4:
        return new TopNCacheProtoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER makes the unlocked fast path see a fully built parser, and the
        // recheck under the lock stops racing threads from creating two.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TopNCacheProto.class) {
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
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // registered here.
    MessageBase.registerDefaultInstance(TopNCacheProto.class, DEFAULT_INSTANCE);
  }
}
