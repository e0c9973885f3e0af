/*
 * Holds start, end and duration times in milliseconds, with a flags bit per field, so a time set
 * to zero still shows as set. The default instance is built and registered at class load, and
 * newBuilder, getDefaultInstance, the dispatcher and the parser all hand out or start from it.
 */
package unnamed;

public final class Timestamps extends MessageBase
    implements MessageOrBuilder {

  public static final Timestamps DEFAULT_INSTANCE;

  public int flags;
  public long startMillis;
  public long endMillis;
  public long durationMillis;

  private Timestamps() {}

  public static TimestampsBuilder newBuilder() {
    return (TimestampsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // methodToInvoke 4 creates an empty Timestamps, 5 a new builder and 6 the default; values
    // below 1 or above 7 throw.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects =
            new Object[]{
                "",
                "",
                "",
                "",
            };
        String info =
            "";
        return newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 3:
        return new Timestamps();
      case 4:
        return new TimestampsBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile PARSER plus a second read under the class lock ensures one parser is
        // created and later calls skip the lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Timestamps.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the same object that newBuilder and the parser start from.
   */
  public static Timestamps getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser PARSER;

  static {
    Timestamps defaultInstance = new Timestamps();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(Timestamps.class, defaultInstance);
  }
}
