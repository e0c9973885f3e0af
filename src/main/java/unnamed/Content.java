/*
 * Content is a message holding a url string and a format stored as a raw int. Callers build one
 * through newBuilder, and parse one through the parser that dynamicMethod creates once and caches
 * in PARSER. Both paths hang off the single DEFAULT_INSTANCE registered in the static block.
 */
package unnamed;

public final class Content extends MessageBase implements MessageOrBuilder {
  public static final Content DEFAULT_INSTANCE = new Content();
  public static volatile Parser PARSER;
  public String url;
  public int formatValue;

  private Content() {
    // The url starts as an empty string rather than null; formatValue starts at 0, which forNumber
    // maps to UNSPECIFIED_FORMAT.
    this.url = "";
  }

  public static ContentBuilder newBuilder() {
    return (ContentBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new Content();
      case 4:
        return new ContentBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser uses double-checked locking. PARSER is volatile and is read again under the
        // class lock, so two threads racing on first use still end up sharing one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Content.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static Parser parser() {
    // Goes through dynamicMethod instead of reading PARSER, so the lazy creation above also
    // happens on this path.
    return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
  }

  static {
    MessageBase.registerDefaultInstance(Content.class, DEFAULT_INSTANCE);
  }
}
