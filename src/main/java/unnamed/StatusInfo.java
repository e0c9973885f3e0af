/*
 * Message type holding an update time, a status kind stored as a number, and a message string. The
 * kind getter turns the number into a SyncStatusKind and maps unknown values to UNRECOGNIZED.
 * dynamicMethod serves the runtime's indexed requests with a fixed initialization byte of 1,
 * message info, new instances, a StatusInfoBuilder, the default instance and a lazily made parser;
 * parser() fetches that parser through dynamicMethod.
 */
package unnamed;

public final class StatusInfo extends MessageBase
    implements
    MessageOrBuilder {
  private StatusInfo() {
    // Only the string needs setting; updatedAt_ and kind_ keep their zero defaults.
    message_ = "";
  }

  public long updatedAt_;

  public final long getUpdatedAt() {
    return updatedAt_;
  }

  public int kind_;

  public final SyncStatusKind getKind() {
    // A null from forNumber becomes UNRECOGNIZED, so callers never get null; kind_ keeps the raw
    // number.
    SyncStatusKind result = SyncStatusKind.forNumber(kind_);
    return result == null ? SyncStatusKind.UNRECOGNIZED : result;
  }

  public String message_;

  public final String getMessage() {
    return message_;
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Always 1, with no memo field behind it.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new StatusInfo();
      }
      case 4: {
        return new StatusInfoBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Double-checked under StatusInfo's class lock so racing first calls install one parser.
        if (parser == null) {
          synchronized (StatusInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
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

  public static final StatusInfo DEFAULT_INSTANCE = new StatusInfo();
  static {
    MessageBase.registerDefaultInstance(
      StatusInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * Returns the one shared parser by asking the default instance's dynamicMethod.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;

}
