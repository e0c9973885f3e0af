/*
 * Message type with no fields, served to the runtime through dynamicMethod. Initialization is
 * fixed at 1, the message info is built from an empty objects array, and the builder case returns
 * an EmptyMessage7Builder. The default instance is created and registered during static
 * initialization, and the parser is made once, under the class lock, on first request.
 */
package unnamed;

public final class EmptyMessage7 extends MessageBase
    implements
    MessageOrBuilder {
  private EmptyMessage7() {
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        // Constant 1; there is no memo field.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // No entries, matching the absence of fields.
        Object[] objects = new Object[] {
        };
        java.lang.String info =
            "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyMessage7();
      }
      case 4: {
        return new EmptyMessage7Builder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // Lock and re-read so concurrent first calls still store a single parser.
        if (parser == null) {
          synchronized (EmptyMessage7.class) {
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

  public static final EmptyMessage7 DEFAULT_INSTANCE = new EmptyMessage7();
  static {
    MessageBase.registerDefaultInstance(
      EmptyMessage7.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser PARSER;

}
