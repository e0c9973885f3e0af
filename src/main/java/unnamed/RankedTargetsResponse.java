/*
 * Holds a ranked-targets response: a results list and an optional metadata message whose presence
 * is tracked in bit 0 of bitField0_. dynamicMethod answers the base class's numbered requests with
 * the memoized init state, a fresh or default instance, or a lazily made parser, and throws when
 * asked for a builder.
 */
package unnamed;

import java.util.List;

/** The people service's ranked people of an account, with the ranking's metadata. */
public final class RankedTargetsResponse extends MessageBase implements MessageOrBuilder {
  public static final RankedTargetsResponse DEFAULT_INSTANCE = new RankedTargetsResponse();
  public static volatile Parser PARSER;
  public int bitField0_;
  public ProtoList results_ = ProtoArrayList.EMPTY_LIST;
  public RankedTargetsMetadata metadata_;
  public byte memoizedIsInitialized = (byte) 2;

  private RankedTargetsResponse() {}

  public final List getResults() {
    return results_;
  }

  public final boolean hasMetadata() {
    // Only bit 0 of bitField0_ is read here; getMetadata below does not consult it.
    return (bitField0_ & 1) != 0;
  }

  public final RankedTargetsMetadata getMetadata() {
    // Never returns null: with no metadata set, the shared default instance comes back.
    return metadata_ == null ? RankedTargetsMetadata.DEFAULT_INSTANCE : metadata_;
  }

  public static RankedTargetsResponse defaultInstance() {
    return DEFAULT_INSTANCE;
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
        return new RankedTargetsResponse();
      case 4:
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile, so the unlocked read sees a fully built parser, and the second read
        // under the lock keeps two threads from each creating one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RankedTargetsResponse.class) {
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
    MessageBase.registerDefaultInstance(RankedTargetsResponse.class, DEFAULT_INSTANCE);
  }
}
