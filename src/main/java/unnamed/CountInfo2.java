/*
 * Holds one count value plus a flags word that records whether it was set. A shared default
 * instance is built and registered when the class loads, and newBuilder, the dispatcher and the
 * parser all start from that instance.
 */
package unnamed;

public final class CountInfo2 extends MessageBase
    implements MessageOrBuilder {

  public static final CountInfo2 DEFAULT_INSTANCE;

  public int flags;
  public int count;

  private CountInfo2() {}

  public static CountInfoBuilder2 newBuilder() {
    return (CountInfoBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // The index minus one picks the case: methodToInvoke 1 gives byte 1 and 7 gives the parser,
    // while 0 or anything above 7 leaves the switch and throws.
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
            };
        String info =
            "";
        return newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 3:
        return new CountInfo2();
      case 4:
        return new CountInfoBuilder2((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Once PARSER is set, readers skip the lock because the field is volatile; the second read
        // inside the lock keeps two racing first callers from each creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CountInfo2.class) {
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

  public static volatile Parser PARSER;

  static {
    // DEFAULT_INSTANCE is assigned before registration, so everything reached through newBuilder
    // or the dispatcher sees the same object.
    CountInfo2 defaultInstance = new CountInfo2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CountInfo2.class, defaultInstance);
  }
}
