/*
 * Describes one entity: a type number, name, email, phone number and numeric id, with a flags word
 * whose bits record which fields were set. The default instance registered at class load is where
 * EntityBuilder, the dispatcher and the parser begin.
 */
package unnamed;

public final class Entity extends MessageBase
    implements MessageOrBuilder {

  public static final Entity DEFAULT_INSTANCE;

  public int flags;
  public int type;
  public String name;
  public String email;
  public String phoneNumber;
  public long entityId;

  /**
   * The text fields start as empty strings, so a fresh instance holds no null text.
   */
  private Entity() {
    name = "";
    email = "";
    phoneNumber = "";
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // For example, methodToInvoke 5 lands on case 4 and returns a new EntityBuilder, and 6 returns
    // the shared default.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // EntityType.getVerifier() supplies EntityTypeVerifier, which accepts only the numbers 0
        // to 7.
        Object[] objects =
            new Object[]{
                "",
                "",
                "",
                "",
                "",
                "",
                EntityType.getVerifier(),
            };
        String info =
            "";
        return newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      case 3:
        return new Entity();
      case 4:
        return new EntityBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read and the recheck under the class lock mean the parser is created at
        // most once and later calls take no lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Entity.class) {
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
    Entity defaultInstance = new Entity();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(Entity.class, defaultInstance);
  }
}
