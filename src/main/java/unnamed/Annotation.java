package unnamed;

/**
 * An entry of Descriptor (field 11). Its own fields are named nowhere in the tree, so it declares none;
 * it parses and writes as the lite runtime does a message without fields.
 */
@SuppressWarnings("all")
public final class Annotation extends MessageBase implements MessageOrBuilder {

  private Annotation() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new Annotation();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Annotation.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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

  public static volatile Parser PARSER;
  public static final Annotation DEFAULT_INSTANCE = new Annotation();

  static {
    registerDefaultInstance(Annotation.class, DEFAULT_INSTANCE);
  }

  public static Parser parser() {
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }
}
