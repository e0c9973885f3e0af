/*
 * Holds an extendable message with a style sub-message and a list of int rules, built through
 * ElementGroupBuilder starting from the shared DEFAULT_INSTANCE. Generic code reaches the class
 * through dynamicMethod, which hands out fresh instances, builders, the default instance, the
 * message info and a lazily created parser. The static block registers the default instance when
 * the class is loaded.
 */
package unnamed;

import java.util.List;

public final  class ElementGroup extends ExtendableMessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final ElementGroup DEFAULT_INSTANCE = new ElementGroup();
  public int presenceBits;
  public StyleConfig style;
  /**
   * Starts at 2, a value case 1 never writes, because case 1 stores only 1 or 0.
   */
  public byte memoizedIsInitialized = 2;
  /**
   * Starts as the shared empty list, and getRules returns this field itself.
   */
  public IntProtoList rules = IntProtoArrayList.EMPTY_LIST;

  static {
    // Static initializers run in source order, so DEFAULT_INSTANCE is already assigned here.
    // Moving this block above the field would register null.
    MessageBase.registerDefaultInstance(ElementGroup.class, DEFAULT_INSTANCE);
  }

  private ElementGroup() {}

  public final StyleConfig getStyle() {
    // A missing style reads as StyleConfig's default instance instead of null.
    return style == null ? StyleConfig.DEFAULT_INSTANCE : style;
  }

  public final List getRules() {
    return rules;
  }

  public static ElementGroupBuilder newBuilder() {
    return (ElementGroupBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Shifts method so that 1 through 7 select cases 0 through 6. For example, 7 reaches the
    // parser case, while 0 or 8 throw.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        // Any non-null arg records 1, and null records 0.
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;

      case 2: {
        Object[] objects = new Object[]{
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new ElementGroup();

      case 4:
        return new ElementGroupBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Double-checked locking: the volatile field is read once outside the lock, then read
        // again under the class lock, so concurrent first callers end up creating only one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ElementGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }

      default:
        throw new UnsupportedOperationException();
    }
  }
}
