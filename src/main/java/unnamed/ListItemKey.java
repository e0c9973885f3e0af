/*
 * Holds one name string that is set through ListItemKeyBuilder. dynamicMethod answers the base
 * class's numbered requests for the init memo, message info, a new instance, a builder, the
 * default instance and a lazily created shared parser, and the static block registers the default
 * instance when the class loads.
 */
package unnamed;

/** The key that names an item of a top-N list. */
public final class ListItemKey extends MessageBase implements MessageOrBuilder {
  public static final ListItemKey DEFAULT_INSTANCE = new ListItemKey();
  public static volatile Parser PARSER;
  public String name_ = "";
  /**
   * Case 1 of dynamicMethod overwrites this with 1 for a non-null argument and 0 for null, and
   * case 0 reads it back.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private ListItemKey() {}

  public final String getName() {
    return name_;
  }

  public static ListItemKeyBuilder newBuilder() {
    return (ListItemKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ListItemKey();
      case 4:
        return new ListItemKeyBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          // Rechecking PARSER under the lock keeps two threads from each creating and publishing a
          // parser.
          synchronized (ListItemKey.class) {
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

  static {
    MessageBase.registerDefaultInstance(ListItemKey.class, DEFAULT_INSTANCE);
  }
}
