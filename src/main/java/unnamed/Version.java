/*
 * Wraps one version number with a presence bit, built through VersionBuilder from a shared default
 * instance that is created and registered at class load.
 */
package unnamed;

public final class Version extends MessageBase
    implements MessageOrBuilder {

  public static final Version DEFAULT_INSTANCE;

  public int flags;
  public int number;

  private Version() {}

  public static VersionBuilder newBuilder() {
    return (VersionBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // methodToInvoke 1 returns byte 1, 2 null, 3 the message info built from the default, 4 a new
    // Version, 5 a new builder, 6 the default and 7 the parser; anything else throws.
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
        return new Version();
      case 4:
        return new VersionBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The lock is taken only while PARSER is still null, and the recheck inside means
        // concurrent first calls share one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Version.class) {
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
    Version defaultInstance = new Version();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(Version.class, defaultInstance);
  }
}
