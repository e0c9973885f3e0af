/*
 * Defines a message with two long fields whose presence is tracked in bitField0, and whose builder
 * is CountersBuilder. dynamicMethod answers requests by number, returning a new instance, a new
 * builder, the shared DEFAULT_INSTANCE or a lazily created parser. The static block registers
 * DEFAULT_INSTANCE only after it is assigned, because Java runs static initializers in textual
 * order.
 */
package unnamed;

@SuppressWarnings("all")
public final class Counters extends MessageBase implements MessageOrBuilder {

  /** Bit 0 marks startNanos as set, bit 1 endNanos. */
  public int bitField0;

  public long startNanos = 0L;

  public long endNanos = 0L;

  private Counters() {
  }

  public static CountersBuilder newBuilder() {
    return (CountersBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Cases are numbered from method minus 1, so method 1 lands on case 0, and any method outside
    // 1 to 7 throws UnsupportedOperationException.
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
            ""
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", infoArray);
      }
      case 3: {
        @SuppressWarnings("hiding")
        final Counters _instance = new Counters();
        return _instance;
      }
      case 4: {
        @SuppressWarnings("hiding")
        final CountersBuilder _instance = new CountersBuilder((byte) 0);
        return _instance;
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = Counters.parser;
        if (parser == null) {
          // The second null check is made under the class lock, so only one parser is created; the
          // volatile field lets other threads see it once it is assigned.
          synchronized (Counters.class) {
            parser = Counters.parser;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              Counters.parser = parser;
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

  public static volatile Parser parser;
  public static final Counters DEFAULT_INSTANCE = new Counters();

  static {
    registerDefaultInstance(Counters.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }
}
