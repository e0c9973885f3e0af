package unnamed;

import java.util.List;

/**
 * A protobuf-lite message with a repeated SearchGroup list, four strings and an int count. The
 * constructor gives every field a non-null starting value. dynamicMethod answers the runtime's
 * numbered requests and shares one lazily built parser.
 */
public final class TntCategory extends MessageBase
    implements
    MessageOrBuilder {
  private TntCategory() {
    // Starts from the shared empty list, so getItems and getItemsCount work on an unread message.
    items_ = ProtoArrayList.EMPTY_LIST;
    first_ = "";
    second_ = "";
    third_ = "";
    fourth_ = "";
  }

  public ProtoList items_;

  public final List getItems() {
    return items_;
  }

  public final int getItemsCount() {
    return items_.size();
  }

  /**
   * The cast assumes every element is a SearchGroup; an index outside 0 to size - 1 fails in the
   * list's get.
   */
  public final SearchGroup getItem(int index) {
    return (SearchGroup) items_.get(index);
  }

  public String first_;

  public final String getFirst() {
    return first_;
  }

  public String second_;

  public final String getSecond() {
    return second_;
  }

  public String third_;

  public final String getThird() {
    return third_;
  }

  public String fourth_;

  public final String getFourth() {
    return fourth_;
  }

  public int itemCount_;

  /**
   * Returns the stored itemCount_ field, not the size of items_; the two are separate values and
   * can differ.
   */
  public final int getItemCount() {
    return itemCount_;
  }

  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // SearchGroup.class gives the element type of items_, the same type getItem casts to.
        Object[] objects = new Object[] {
          "",
          SearchGroup.class,
          "",
          "",
          "",
          "",
          "",
        };
        java.lang.String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TntCategory();
      }
      case 4: {
        return new TntCategoryBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Read once without locking and built under the class lock only while it is still null.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TntCategory.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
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

  /**
   * Assigned before the static block below runs, since static initializers run in source order.
   */
  public static final TntCategory DEFAULT_INSTANCE = new TntCategory();
  static {
    MessageBase.registerDefaultInstance(
      TntCategory.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser PARSER;

}
