/*
 * Message with flags, a label (empty by default), an entity and a provenance. newBuilder gets a
 * builder from the shared default instance, and the other generic operations go through
 * dynamicMethod. The static block builds and registers that default instance, and the parser is
 * created lazily on first request.
 */
package unnamed;

public final class FieldEventEntry extends MessageBase
    implements MessageOrBuilder {

  public static final FieldEventEntry DEFAULT_INSTANCE;

  public int flags;
  public String label;
  public Entity entity;
  public Provenance provenance;

  private FieldEventEntry() {
    label = "";
  }

  public static FieldEventEntryBuilder newBuilder() {
    return (FieldEventEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        // Index 1 always reports the message as initialized. Index 2 returns null, 3 the message
        // info, 4 a new instance, 5 a new builder, 6 the default instance and 7 the parser.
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
        return new FieldEventEntry();
      case 4:
        return new FieldEventEntryBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER, so at most one parser is ever created,
        // under the class lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FieldEventEntry.class) {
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
    // Reached only for an index outside 1 to 7, since every case in the switch returns.
    throw new UnsupportedOperationException();
  }

  public static volatile Parser PARSER;

  static {
    FieldEventEntry defaultInstance = new FieldEventEntry();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(FieldEventEntry.class, defaultInstance);
  }
}
