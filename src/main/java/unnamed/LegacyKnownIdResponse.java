/*
 * Message holding an item list and a metadata map in public fields, which its builder replaces.
 * dynamicMethod answers generic requests chosen by an index: it reads and sets the memoized
 * initialized flag, creates instances and builders, returns the default instance and creates a
 * single parser on first request. The static block registers the default instance with
 * MessageBase.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.List;

/** A legacy lookup by known ids: an item per requested id with its person ids, and the people by person id. */
public final class LegacyKnownIdResponse extends MessageBase implements MessageOrBuilder {
  public static final LegacyKnownIdResponse DEFAULT_INSTANCE = new LegacyKnownIdResponse();
  public static volatile Parser PARSER;
  public ProtoList items_ = ProtoArrayList.EMPTY_LIST;
  public Map metadata_ = ImmutableMap.of();
  /**
   * Starts at 2, a value case 1 never writes: case 1 stores 0 for a null argument and 1 for any
   * other.
   */
  public byte memoizedIsInitialized = (byte) 2;

  private LegacyKnownIdResponse() {}

  public final List getItemsList() {
    return items_;
  }

  public final Map getMetadataMap() {
    return metadata_;
  }

  public static LegacyKnownIdResponseBuilder newBuilder() {
    return (LegacyKnownIdResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method codes are one-based: code 1 returns the memoized flag, code 2 sets it from whether
    // arg is null, and codes outside 1 to 7 throw.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        return new LegacyKnownIdResponse();
      case 4:
        return new LegacyKnownIdResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER keeps two threads from each creating a
        // parser, and skips the lock once one exists.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (LegacyKnownIdResponse.class) {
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
    MessageBase.registerDefaultInstance(LegacyKnownIdResponse.class, DEFAULT_INSTANCE);
  }
}
