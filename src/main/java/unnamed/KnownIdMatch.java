/*
 * A lite protobuf message that pairs one looked-up id with the person ids found for it. The base
 * class drives it through dynamicMethod, and the parser is created lazily and then shared.
 */
package unnamed;

import java.util.List;

/** The people the people service found for one requested id. */
public final class KnownIdMatch extends MessageBase implements MessageOrBuilder {
  public static final KnownIdMatch DEFAULT_INSTANCE = new KnownIdMatch();
  public static volatile Parser PARSER;
  public String lookupId_ = "";
  public ProtoList personIds_ = ProtoArrayList.EMPTY_LIST;
  /**
   * 2 means "not yet computed". Case 1 stores 0 when given null and 1 otherwise, and case 0
   * returns the stored byte.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private KnownIdMatch() {}

  public final String getLookupId() {
    return lookupId_;
  }

  public final List getPersonIds() {
    return personIds_;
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
        return new KnownIdMatch();
      case 4:
        // This message offers no builder; asking for one throws.
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the lock is taken only while no parser exists, and the second
        // read inside it keeps a single shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KnownIdMatch.class) {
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
    MessageBase.registerDefaultInstance(KnownIdMatch.class, DEFAULT_INSTANCE);
  }
}
