/*
 * Message type with two string fields, host and token, both starting non-null. dynamicMethod
 * answers the runtime's indexed requests; it keeps no memoization field, so case 0 always reports
 * 1 and case 1 ignores its argument. The static parser() reaches the lazily built parser by
 * calling dynamicMethod on the default instance, so it needs the static block to have run first,
 * which class initialization ensures.
 */
package unnamed;

public final class ClientConfig extends MessageBase
    implements
    MessageOrBuilder {
  private ClientConfig() {
    host_ = "";
    token_ = "";
  }
  public String host_;

  public final String getHost() {
    return host_;
  }

  public String token_;

  public final String getToken() {
    return token_;
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // No memo field: the constant 1 is returned on every call.
        return (byte) 1;
      }
      case 1: {
        // Ignores arg, since there is nothing to memoize.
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
        return new ClientConfig();
      }
      case 4: {
        return new ClientConfigBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Created once: the lock and the second read stop two threads from each installing a
        // parser.
        if (parser == null) {
          synchronized (ClientConfig.class) {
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

  public static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();
  static {
    MessageBase.registerDefaultInstance(
      ClientConfig.class, DEFAULT_INSTANCE);
  }

  /**
   * Routes through dynamicMethod on the default instance, so every caller shares the one PARSER.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;
}
