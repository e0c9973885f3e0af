/*
 * Stores a top-N response. Its getters fall back to defaults for unset fields, newBuilder and
 * parse are its entry points, and dynamicMethod answers the message runtime's numbered requests.
 */
package unnamed;

import java.util.List;

/** A ranked-targets response as the top-N cache keeps it on disk: the payload, when it was loaded, its cache size and the experiments it was loaded under. */
public final class CachedTopNResponse extends MessageBase implements MessageOrBuilder {
  public static final CachedTopNResponse DEFAULT_INSTANCE = new CachedTopNResponse();
  public static volatile Parser PARSER;
  public RankedTargetsResponse payload_;
  public long timestamp_;
  public CacheSizeProto cacheSize_;
  /**
   * Starts as the shared empty list; the builder replaces it with a new list instead of adding to
   * it.
   */
  public ProtoList experiments_ = ProtoArrayList.EMPTY_LIST;
  public byte memoizedIsInitialized = (byte) 2;

  private CachedTopNResponse() {}

  public final RankedTargetsResponse getPayload() {
    // An unset payload reads as the default instance, so callers never get null.
    return payload_ == null ? RankedTargetsResponse.DEFAULT_INSTANCE : payload_;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final CacheSizeProto getCacheSize() {
    // An unset cache size reads as UNKNOWN.
    return cacheSize_ == null ? CacheSizeProto.UNKNOWN : cacheSize_;
  }

  public final List getExperiments() {
    return experiments_;
  }

  public static CachedTopNResponseBuilder newBuilder() {
    return (CachedTopNResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Throws InvalidProtoException when the bytes do not parse as this message.
   */
  public static CachedTopNResponse parse(byte[] data) throws InvalidProtoException {
    return (CachedTopNResponse) MessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Request 1 returns the stored byte, which starts at 2.
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Request 2 records 1 for a non-null argument and 0 for null.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new CachedTopNResponse();
      case 4:
        // The builder comes from its package-level no-argument constructor.
        return new CachedTopNResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER, so concurrent callers share a single
        // parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CachedTopNResponse.class) {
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
    // Runs at class load, so the default instance is known by class before any parse.
    MessageBase.registerDefaultInstance(CachedTopNResponse.class, DEFAULT_INSTANCE);
  }
}
