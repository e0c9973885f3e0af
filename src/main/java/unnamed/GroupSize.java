/*
 * Defines a lite message with one int count. dynamicMethod serves the runtime's requests, and the
 * static block registers the shared default instance.
 */
package unnamed;

/** How many members a group of a top-N list has, counting those the list leaves out. */
public final class GroupSize extends MessageBase implements MessageOrBuilder {
  public static final GroupSize DEFAULT_INSTANCE = new GroupSize();
  public static volatile Parser PARSER;
  public int count_;
  /**
   * Starts at 2, a value the setter branch never stores; that branch stores 0 for a null argument
   * and 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private GroupSize() {}

  public final int getCount() {
    return count_;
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
        return new GroupSize();
      case 4:
        // Asking for a builder throws, since GroupSize has no Builder class.
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once, then checked again under the class lock so only one
        // parser is built and published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (GroupSize.class) {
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
    MessageBase.registerDefaultInstance(GroupSize.class, DEFAULT_INSTANCE);
  }
}
