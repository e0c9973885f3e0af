/*
 * Message type with two string fields, title and body, both started non-null. newBuilder() gets a
 * builder from the default instance and casts it to StatusDetailBuilder, whose setters write the
 * fields. dynamicMethod serves the runtime's indexed requests with a fixed initialization byte of
 * 1 and a parser that is created once under the class lock; parser() returns that shared parser.
 */
package unnamed;

public final class StatusDetail extends MessageBase
    implements
    MessageOrBuilder {
  private StatusDetail() {
    title_ = "";
    body_ = "";
  }

  public String title_;

  public final String getTitle() {
    return title_;
  }

  public String body_;

  public final String getBody() {
    return body_;
  }

  public static StatusDetailBuilder newBuilder() {
    // Safe to cast because dynamicMethod's builder case returns a StatusDetailBuilder.
    return (StatusDetailBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Constant 1; nothing is memoized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new StatusDetail();
      }
      case 4: {
        return new StatusDetailBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // The lock and second read make sure only one parser is ever stored.
        if (parser == null) {
          synchronized (StatusDetail.class) {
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

  public static final StatusDetail DEFAULT_INSTANCE = new StatusDetail();
  static {
    MessageBase.registerDefaultInstance(
      StatusDetail.class, DEFAULT_INSTANCE);
  }

  /**
   * Every call goes through dynamicMethod and so returns the same parser.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;
}
