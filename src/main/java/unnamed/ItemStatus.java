/*
 * A message of five fields, each read through a getter. The three message-typed getters return
 * that type's default instance when the field is null, so they never return null. newBuilder casts
 * the result of DEFAULT_INSTANCE.createBuilder to ItemStatusBuilder, which is the type case 4 of
 * dynamicMethod creates.
 */
package unnamed;

/** An item of a top-N list: a person (nested, referred to by groups) or a group (leaf), named by its key. */
public final class ItemStatus extends MessageBase implements MessageOrBuilder {
  public static final ItemStatus DEFAULT_INSTANCE = new ItemStatus();
  public static volatile Parser PARSER;
  public ListItemKey key_;
  public boolean nested_;
  public boolean leaf_;
  public RpcPerson person_;
  public TopNGroup context_;
  /**
   * Case 0 of dynamicMethod returns this value boxed. Case 1 overwrites it with 0 when arg is null
   * and with 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private ItemStatus() {}

  public final ListItemKey getKey() {
    return key_ == null ? ListItemKey.DEFAULT_INSTANCE : key_;
  }

  public final boolean isNested() {
    return nested_;
  }

  public final boolean isLeaf() {
    return leaf_;
  }

  public final RpcPerson getPerson() {
    return person_ == null ? RpcPerson.DEFAULT_INSTANCE : person_;
  }

  public final TopNGroup getContext() {
    return context_ == null ? TopNGroup.DEFAULT_INSTANCE : context_;
  }

  public static ItemStatusBuilder newBuilder() {
    return (ItemStatusBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Subtracting 1 maps the runtime's codes onto cases 0 to 6; any other code throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new ItemStatus();
      case 4:
        return new ItemStatusBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and read once into a local. It is checked again under the class lock,
        // so racing threads publish a single DefaultInstanceParser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemStatus.class) {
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
    // Registers the default instance by class when the class loads, so the runtime can find it.
    MessageBase.registerDefaultInstance(ItemStatus.class, DEFAULT_INSTANCE);
  }
}
