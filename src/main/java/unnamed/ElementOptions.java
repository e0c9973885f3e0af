/*
 * Describes a message whose only instance field is its initialization flag, plus a shared
 * converter that maps stored Integers to ElementType values. dynamicMethod serves fresh instances,
 * builders, the default instance, an empty message info and a lazily built parser. The static
 * block registers DEFAULT_INSTANCE after both static fields above it are initialized.
 */
package unnamed;

public final  class ElementOptions extends MessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  /**
   * Declared before DEFAULT_INSTANCE, so it is initialized first. Unknown numbers convert to
   * ELEMENT_COPYRIGHTS rather than null.
   */
  public static final ValueConverter elementConverter = new ElementTypeValueConverter();
  public static final ElementOptions DEFAULT_INSTANCE = new ElementOptions();
  /**
   * Starts at 2, which case 1 never writes, because it stores only 1 or 0.
   */
  public byte memoizedIsInitialized = 2;

  static {
    MessageBase.registerDefaultInstance(ElementOptions.class, DEFAULT_INSTANCE);
  }

  private ElementOptions() {}

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;

      case 2: {
        // No field entries are passed, matching the absence of data fields.
        Object[] objects = new Object[0];
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new ElementOptions();

      case 4:
        return new ElementOptionsBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Same double-checked lazy creation as the other messages, locked on this class, so
        // concurrent first calls share one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ElementOptions.class) {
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
}
