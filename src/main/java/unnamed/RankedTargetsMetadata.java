/*
 * Holds the ranking details of a ranked-targets response behind read-only getters. There is no
 * builder: dynamicMethod throws for the builder index 5. The field initializer creates the default
 * instance and the static block registers it. dynamicMethod also keeps the memoized initialization
 * byte and creates the parser once, on first request.
 */
package unnamed;

import java.util.List;

/** How the people of a ranked-targets response were ranked: the affinity index and key, the rows of the scoring parameters, and when and in which version the ranking was made. */
public final class RankedTargetsMetadata extends MessageBase implements MessageOrBuilder {
  public static final RankedTargetsMetadata DEFAULT_INSTANCE = new RankedTargetsMetadata();
  public static volatile Parser PARSER;
  public int index_;
  public String key_ = "";
  /**
   * Starts as the shared ProtoArrayList.EMPTY_LIST, and getRows returns this list itself rather
   * than a copy.
   */
  public ProtoList rows_ = ProtoArrayList.EMPTY_LIST;
  public long timestamp_;
  public long version_;
  /**
   * Starts at 2. Index 2 of dynamicMethod stores 0 for a null argument and 1 otherwise, and index
   * 1 returns whichever value is current.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private RankedTargetsMetadata() {}

  public final int getIndex() {
    return index_;
  }

  public final String getKey() {
    return key_;
  }

  public final List getRows() {
    return rows_;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final long getVersion() {
    return version_;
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
        return new RankedTargetsMetadata();
      case 4:
        throw new UnsupportedOperationException();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RankedTargetsMetadata.class) {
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
    MessageBase.registerDefaultInstance(RankedTargetsMetadata.class, DEFAULT_INSTANCE);
  }
}
