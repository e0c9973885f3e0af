/*
 * Holds a map field, payload, that starts as MapField.EMPTY_MAP; its message info passes
 * Defaults.DEFAULT_ENTRY to describe the map's string keys and float values. dynamicMethod returns
 * new instances, WrapperBuilder instances, the shared DEFAULT_INSTANCE, or a parser created once
 * under the class lock.
 */
package unnamed;

@SuppressWarnings("all")
public final class Wrapper extends MessageBase implements MessageOrBuilder {

  public int bitField0;

  public MapField payload = MapField.EMPTY_MAP;

  private Wrapper() {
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
            "",
            "",
            Defaults.DEFAULT_ENTRY
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", infoArray);
      }
      case 3: {
        @SuppressWarnings("hiding")
        final Wrapper _instance = new Wrapper();
        return _instance;
      }
      case 4: {
        @SuppressWarnings("hiding")
        final WrapperBuilder _instance = new WrapperBuilder((byte) 0);
        return _instance;
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = Wrapper.PARSER;
        // The null check is repeated under the lock, so only one parser is ever assigned, and the
        // volatile field publishes it to other threads.
        if (parser == null) {
          synchronized (Wrapper.class) {
            parser = Wrapper.PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              Wrapper.PARSER = parser;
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
  public static final Wrapper DEFAULT_INSTANCE = new Wrapper();

  static {
    registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

}
