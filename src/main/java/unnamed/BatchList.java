/*
 * Message type holding one repeated list of items, read as a list or as a count. Its dynamicMethod
 * follows the same indexed protocol as the other message types: memoized initialization byte,
 * message info, new instance, BatchListBuilder, default instance and a parser created once under
 * the class lock. The default instance is built and registered when the class initializes.
 */
package unnamed;

import java.util.List;

public final class BatchList extends MessageBase
    implements
    MessageOrBuilder {
  private BatchList() {
    // Starts from the shared ProtoArrayList.EMPTY_LIST rather than null, so getItems and
    // getItemsCount never meet a null list.
    items_ = ProtoArrayList.EMPTY_LIST;
  }

  public byte memoizedIsInitialized = 2;

  public ProtoList items_;

  public final List getItems() {
    // Hands back the stored list itself, not a copy.
    return items_;
  }

  public final int getItemsCount() {
    return items_.size();
  }
  @Override
  protected final Object dynamicMethod(int method,
      Object arg) {
    // 1-based: initialized state, memoize, message info, new instance, new builder, default instance, parser
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // A null arg stores 0, any other object stores 1; case 0 returns the byte, which is 2
        // until this runs.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        // Unlike the string-only message types, this objects array carries a Class,
        // BatchInfo.class, next to its string entry.
        Object[] objects = new Object[] {
          "",
          BatchInfo.class,
        };
        java.lang.String info =
            "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new BatchList();
      }
      case 4: {
        return new BatchListBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Volatile read first, then a re-check under the class lock, so only one parser is ever
        // stored even when threads race.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BatchList.class) {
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

  public static final BatchList DEFAULT_INSTANCE = new BatchList();
  static {
    MessageBase.registerDefaultInstance(
      BatchList.class, DEFAULT_INSTANCE);
  }
  public static volatile Parser PARSER;

}
