/*
 * A lite protobuf request naming one id type and a list of ids. The constructor is private, so
 * requests are made through newBuilder, and the base class drives the rest through dynamicMethod.
 */
package unnamed;

import java.util.List;

/** Asks the people service for the people with the given ids of one type. */
public final class KnownIdRequest extends MessageBase implements MessageOrBuilder {
  public static final KnownIdRequest DEFAULT_INSTANCE = new KnownIdRequest();
  public static volatile Parser PARSER;
  public KnownIdType idType_;
  public ProtoList ids_ = ProtoArrayList.EMPTY_LIST;
  /**
   * 2 means "not yet computed". Case 1 stores 0 for a null argument and 1 otherwise.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private KnownIdRequest() {}

  public final KnownIdType getIdType() {
    // A type that was never set reads as UNKNOWN rather than null.
    return idType_ == null ? KnownIdType.UNKNOWN : idType_;
  }

  public final List getIdsList() {
    return ids_;
  }

  public static KnownIdRequestBuilder newBuilder() {
    return (KnownIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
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
        return new KnownIdRequest();
      case 4:
        return new KnownIdRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the lock is taken only while no parser exists, and the second
        // read inside it keeps a single shared parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KnownIdRequest.class) {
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
    MessageBase.registerDefaultInstance(KnownIdRequest.class, DEFAULT_INSTANCE);
  }
}
