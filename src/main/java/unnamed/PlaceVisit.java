/*
 * A message type with one int field, served through dynamicMethod. The base class calls it with a
 * 1-based operation code to get the initialized flag, message info, a new instance, a builder, the
 * shared default instance or the parser. The default instance is built and registered when the
 * class loads. The parser is created on first request and reused after that.
 */
package unnamed;

public final class PlaceVisit extends MessageBase
    implements
      MessageOrBuilder {
  private PlaceVisit() {
  }
  public int value_;

  public final int getValue() {
    return value_;
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PlaceVisit();
      }
      case 4: {
        return new PlaceVisitBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PlaceVisit.class) {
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

  public static final PlaceVisit DEFAULT_INSTANCE = new PlaceVisit();
  static {
    MessageBase.registerDefaultInstance(PlaceVisit.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  public static volatile Parser PARSER;

}
