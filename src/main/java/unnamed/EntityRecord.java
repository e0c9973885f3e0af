/*
 * Records one entry with a source type number, a DeviceContext, a name, a timestamp and a repeated
 * items list, plus flags bits for the single-valued fields. The default instance registered at
 * class load is where newBuilder, the dispatcher and the parser begin.
 */
package unnamed;

public final class EntityRecord extends MessageBase
    implements MessageOrBuilder {

  public static final EntityRecord DEFAULT_INSTANCE;

  public int flags;
  public int type;
  public DeviceContext data;
  public String name;
  public long timestamp;
  public ProtoList items;

  /**
   * items starts as the shared empty list, which addAllItems swaps for a modifiable copy before
   * appending; name starts empty instead of null.
   */
  private EntityRecord() {
    name = "";
    items = ProtoArrayList.EMPTY_LIST;
  }

  public static EntityRecordBuilder newBuilder() {
    return (EntityRecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Generated-message operations, selected by a one-based index.
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
    // methodToInvoke 3 reaches case 2 and builds the message info from the default; values outside
    // 1 to 7 throw UnsupportedOperationException.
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
                SuggestionSource.getDefaultProvider(),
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
        return new EntityRecord();
      case 4:
        return new EntityRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Creates the parser once under the class lock, and the volatile field lets later calls
        // return it without locking.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EntityRecord.class) {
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
    EntityRecord defaultInstance = new EntityRecord();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EntityRecord.class, defaultInstance);
  }
}
