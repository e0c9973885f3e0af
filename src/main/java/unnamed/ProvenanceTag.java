/*
 * Holds one string value and a flags field whose bit 1 ProvenanceTagBuilder.setValue sets.
 * newBuilder gets its builder from the default instance, and only the builder writes the fields.
 * The static block creates and registers that default instance, which dynamicMethod returns for
 * index 6 and uses to make the shared parser for index 7.
 */
package unnamed;

public final class ProvenanceTag extends MessageBase
    implements MessageOrBuilder {

  public static final ProvenanceTag DEFAULT_INSTANCE;

  public static volatile Parser PARSER;

  /**
   * The constructor leaves flags at 0 and value empty, so bit 1 is set only once a value is given
   * through the builder.
   */
  public int flags;
  public String value;

  private ProvenanceTag() {
    value = "";
  }

  public static ProvenanceTagBuilder newBuilder() {
    return (ProvenanceTagBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // Every index from 1 to 7 returns inside the switch; any other index leaves it and reaches the
    // throw below.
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
        return new ProvenanceTag();
      case 4:
        return new ProvenanceTagBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProvenanceTag.class) {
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

  static {
    ProvenanceTag defaultInstance = new ProvenanceTag();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ProvenanceTag.class, defaultInstance);
  }
}
