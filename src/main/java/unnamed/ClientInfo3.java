/*
 * Message type with three string fields, name, version and platform, each set to a non-null string
 * by the constructor. dynamicMethod serves the runtime's indexed requests; initialization is fixed
 * at 1 with nothing memoized, and its builder case returns a ClientInfoBuilder3. The default
 * instance is created and registered in static initialization, and parser() fetches the shared
 * parser through dynamicMethod, which makes it on first use.
 */
package unnamed;

public final class ClientInfo3 extends MessageBase
    implements
    MessageOrBuilder {
  private ClientInfo3() {
    name_ = "";
    version_ = "";
    platform_ = "";
  }
  public String name_;

  public final String getName() {
    return name_;
  }

  public String version_;

  public final String getVersion() {
    return version_;
  }

  public String platform_;

  public final String getPlatform() {
    return platform_;
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Constant 1 on every call; no memo field is kept.
        return (byte) 1;
      }
      case 1: {
        // The argument is ignored because nothing is stored.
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
        return new ClientInfo3();
      }
      case 4: {
        return new ClientInfoBuilder3((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Double-checked creation under ClientInfo3's class lock keeps one parser even under
        // concurrent first calls.
        if (parser == null) {
          synchronized (ClientInfo3.class) {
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

  public static final ClientInfo3 DEFAULT_INSTANCE = new ClientInfo3();
  static {
    MessageBase.registerDefaultInstance(
      ClientInfo3.class, DEFAULT_INSTANCE);
  }

  /**
   * Delegates to dynamicMethod on the default instance, so all callers get the same lazily built
   * parser.
   */
  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;

}
