/*
 * Message type with no fields. dynamicMethod serves the runtime: it returns a fixed initialization
 * byte of 1, builds message info from an empty objects array, and returns EmptyAckBuilder for the
 * builder case, which starts from EmptyResponse's default instance. The default instance is
 * registered in the static block, and parser() gets the shared parser through dynamicMethod, which
 * creates it the first time.
 */
package unnamed;

public final class EmptyResponse extends MessageBase
    implements
    MessageOrBuilder {
  private EmptyResponse() {
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Always 1; no memo field exists.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Empty because there are no fields.
        Object[] objects = new Object[] {
        };
        java.lang.String info =
            "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyResponse();
      }
      case 4: {
        return new EmptyAckBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Lock plus re-read keeps a single parser under concurrent first use.
        if (parser == null) {
          synchronized (EmptyResponse.class) {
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

  public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();
  static {
    MessageBase.registerDefaultInstance(
      EmptyResponse.class, DEFAULT_INSTANCE);
  }

  /**
   * Goes through dynamicMethod on the default instance, so every call returns the same parser.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;

}
