/*
 * Message type with two longs and an enum-valued result code, all left at Java's zero defaults by
 * the empty constructor. newBuilder() asks the default instance for a builder and casts it to
 * ResultInfoBuilder, which then writes the fields. dynamicMethod answers the runtime's indexed
 * requests with a fixed initialization byte of 1, message info, new instances, the builder, the
 * default instance and a parser created once on demand; parser() reaches that parser through
 * dynamicMethod.
 */
package unnamed;

public final class ResultInfo extends MessageBase
    implements
    MessageOrBuilder {
  private ResultInfo() {
  }

  public long startTime_;

  public final long getStartTime() {
    return startTime_;
  }

  public long endTime_;

  public final long getEndTime() {
    return endTime_;
  }

  public int resultCode_;

  public final Comfort getResultCode() {
    // A null from forNumber is turned into UNRECOGNIZED, so the getter never returns null;
    // resultCode_ itself keeps the raw number.
    Comfort result = Comfort.forNumber(resultCode_);
    return result == null ? Comfort.UNRECOGNIZED : result;
  }

  public static ResultInfoBuilder newBuilder() {
    // The cast holds because dynamicMethod's builder case creates a ResultInfoBuilder.
    return (ResultInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Always 1; no memo field is kept.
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
        return new ResultInfo();
      }
      case 4: {
        return new ResultInfoBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Double-checked under ResultInfo's class lock so concurrent first calls store one parser.
        if (parser == null) {
          synchronized (ResultInfo.class) {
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

  public static final ResultInfo DEFAULT_INSTANCE = new ResultInfo();
  static {
    MessageBase.registerDefaultInstance(
      ResultInfo.class, DEFAULT_INSTANCE);
  }

  /**
   * Shares the single parser with every caller by way of dynamicMethod.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;

}
