/*
 * Defines a message with no fields, built through FlagBuilder. dynamicMethod hands out new
 * instances, new builders, the shared DEFAULT_INSTANCE, or a parser created lazily and then
 * reused.
 */
package unnamed;

@SuppressWarnings("all")
public final class Flag extends MessageBase implements MessageOrBuilder {

  private Flag() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Case numbers are method minus 1, and a method outside 1 to 7 throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        final Object[] infoArray = new Object[] {
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", infoArray);
      }
      case 3: {
        @SuppressWarnings("hiding")
        final Flag _instance = new Flag();
        return _instance;
      }
      case 4: {
        @SuppressWarnings("hiding")
        final FlagBuilder _instance = new FlagBuilder((byte) 0);
        return _instance;
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = Flag.PARSER;
        // The check is repeated under the class lock so that racing threads create only one
        // parser, which the volatile PARSER field then makes visible to all of them.
        if (parser == null) {
          synchronized (Flag.class) {
            parser = Flag.PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              Flag.PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static volatile Parser PARSER;
  public static final Flag DEFAULT_INSTANCE = new Flag();

  static {
    registerDefaultInstance(Flag.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }
}
