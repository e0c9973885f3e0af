/*
 * A lite protobuf answer from the people service: a list of matches, a map of people keyed by
 * person id, and optional RPC metrics. getMetrics returns the RpcMetrics default instance when no
 * metrics are held, so only hasMetrics, through bit 1 of bitField0_, tells whether metrics were
 * sent.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.List;

/** The people service's answer to a lookup by known ids: the matches, the people by person id, and the sizes of the exchange. */
public final class KnownIdResponse extends MessageBase implements MessageOrBuilder {
  public static final KnownIdResponse DEFAULT_INSTANCE = new KnownIdResponse();
  public static volatile Parser PARSER;
  public int bitField0_;
  public ProtoList matches_ = ProtoArrayList.EMPTY_LIST;
  /**
   * Starts as an empty immutable map.
   */
  public Map people_ = ImmutableMap.of();
  public RpcMetrics metrics_;
  /**
   * 2 means "not yet computed". Case 1 stores 0 for a null argument and 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private KnownIdResponse() {}

  public final List getMatches() {
    return matches_;
  }

  public final Map getPeople() {
    return people_;
  }

  public final boolean hasMetrics() {
    return (bitField0_ & 1) != 0;
  }

  public final RpcMetrics getMetrics() {
    return metrics_ == null ? RpcMetrics.DEFAULT_INSTANCE : metrics_;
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
        return new KnownIdResponse();
      case 4:
        // This message offers no builder; asking for one throws.
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the lock is taken only while no parser exists, and the second
        // read inside it keeps a single shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KnownIdResponse.class) {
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
    MessageBase.registerDefaultInstance(KnownIdResponse.class, DEFAULT_INSTANCE);
  }
}
