/*
 * A message read through getters. It holds an optional size detail, whose presence is bit 1 of
 * bitField0_, a list of items, a source string, and a list of member keys that TopNInput looks up
 * among the list's people. dynamicMethod answers the message runtime by index and offers no
 * builder.
 */
package unnamed;

import java.util.List;

/** A group of a top-N list: its size, the contacts it shows, where it comes from, and the keys of its member people in the list. */
public final class TopNGroup extends MessageBase implements MessageOrBuilder {
  public static final TopNGroup DEFAULT_INSTANCE = new TopNGroup();
  public static volatile Parser PARSER;
  public int bitField0_;
  public GroupSize detail_;
  /**
   * Both lists start as the shared empty list, so getItems, getMembersList and getItemCount work
   * on a fresh instance, with a count of 0.
   */
  public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
  public String source_ = "";
  public ProtoList members_ = ProtoArrayList.EMPTY_LIST;
  public byte memoizedIsInitialized = (byte) 2;

  private TopNGroup() {}

  public final boolean hasDetail() {
    return (bitField0_ & 1) != 0;
  }

  public final GroupSize getDetail() {
    // An unset detail reads as GroupSize.DEFAULT_INSTANCE; hasDetail tells it apart from a set
    // one.
    return detail_ == null ? GroupSize.DEFAULT_INSTANCE : detail_;
  }

  public final List getItems() {
    return items_;
  }

  public final String getSource() {
    return source_;
  }

  public final List getMembersList() {
    return members_;
  }

  public final int getItemCount() {
    return items_.size();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new TopNGroup();
      case 4:
        // No builder exists for this message, so asking for one fails the same way an unknown
        // index does.
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TopNGroup.class) {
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
    // DEFAULT_INSTANCE was assigned by its field initializer earlier in textual order, so it is
    // non-null when registered.
    MessageBase.registerDefaultInstance(TopNGroup.class, DEFAULT_INSTANCE);
  }
}
