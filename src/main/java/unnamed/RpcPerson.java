/*
 * A message for one ranked person: an id, a display name, lists of email and phone strings, and an
 * affinity. Getters return the fields as stored, and RpcPersonBuilder fills them. dynamicMethod
 * answers the message runtime by case, and the class registers its default instance when loaded.
 */
package unnamed;

import java.util.List;

/** A ranked person of the people service: id, display name, email addresses and phone numbers, and the affinity that ranks it. */
public final class RpcPerson extends MessageBase implements MessageOrBuilder {
  public static final RpcPerson DEFAULT_INSTANCE = new RpcPerson();
  public static volatile Parser PARSER;
  /**
   * Strings start empty and both lists start as ProtoArrayList.EMPTY_LIST, so an untouched person
   * reads as empty rather than null.
   */
  public String personId_ = "";
  public String displayName_ = "";
  public ProtoList emails_ = ProtoArrayList.EMPTY_LIST;
  public ProtoList phones_ = ProtoArrayList.EMPTY_LIST;
  public double affinity_;
  public byte memoizedIsInitialized = (byte) 2;

  private RpcPerson() {}

  public final String getPersonId() {
    return personId_;
  }

  public final String getDisplayName() {
    return displayName_;
  }

  /**
   * Returns the list field itself; RpcPersonBuilder replaces this field instead of adding to the
   * list it held.
   */
  public final List getEmailsList() {
    return emails_;
  }

  public final List getPhonesList() {
    return phones_;
  }

  public final double getAffinity() {
    return affinity_;
  }

  public static RpcPersonBuilder newBuilder() {
    return (RpcPersonBuilder) DEFAULT_INSTANCE.createBuilder();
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
        return new RpcPerson();
      case 4:
        return new RpcPersonBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RpcPerson.class) {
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
    MessageBase.registerDefaultInstance(RpcPerson.class, DEFAULT_INSTANCE);
  }
}
