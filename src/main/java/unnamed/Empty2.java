/*
 * Defines a message with no fields, built through EmptyBuilder2. dynamicMethod hands out new
 * instances, new builders, the shared DEFAULT_INSTANCE, or a parser created once under the class
 * lock and published through the volatile PARSER field.
 */
package unnamed;

@SuppressWarnings("all")
public final class Empty2 extends MessageBase implements MessageOrBuilder {

  private Empty2() {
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
        // The info array is empty because the message declares no fields.
        final Object[] infoArray = new Object[] {
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", infoArray);
      }
      case 3: {
        return new Empty2();
      }
      case 4: {
        return new EmptyBuilder2((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = Empty2.PARSER;
        if (parser == null) {
          synchronized (Empty2.class) {
            parser = Empty2.PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              Empty2.PARSER = parser;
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
  public static final Empty2 DEFAULT_INSTANCE = new Empty2();

  static {
    registerDefaultInstance(Empty2.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }
}
