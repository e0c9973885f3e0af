/*
 * Carries the people service's answer as a message: a result list that starts as the shared empty
 * list, an info message and RPC metrics. The getters substitute the default instance for a missing
 * message. Instances are created and parsed only through dynamicMethod, which offers no builder.
 */
package unnamed;

import java.util.List;

/** The people service's answer to an autocomplete query: the matching people, whether the list is partial, and the sizes of the exchange. */
public final class AutocompleteResponse extends MessageBase implements MessageOrBuilder {
  public static final AutocompleteResponse DEFAULT_INSTANCE = new AutocompleteResponse();
  public static volatile Parser PARSER;
  public int bitField0_;
  public ProtoList results_ = ProtoArrayList.EMPTY_LIST;
  public FlagMessage info_;
  public RpcMetrics metrics_;
  public byte memoizedIsInitialized = (byte) 2;

  private AutocompleteResponse() {}

  public final List getResults() {
    return results_;
  }

  public final FlagMessage getInfo() {
    // Callers never get null here; an unset info reads as FlagMessage.DEFAULT_INSTANCE.
    return info_ == null ? FlagMessage.DEFAULT_INSTANCE : info_;
  }

  /**
   * Reads bit 0 (value 1) of bitField0_. getMetrics does not consult this bit and falls back to
   * the default only when metrics_ is null.
   */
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
        return new AutocompleteResponse();
      case 4:
        // Unlike AutocompleteRequest, this message has no builder, so operation 5 throws.
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AutocompleteResponse.class) {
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
    MessageBase.registerDefaultInstance(AutocompleteResponse.class, DEFAULT_INSTANCE);
  }
}
