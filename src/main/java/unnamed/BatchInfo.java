/*
 * Message type holding four strings, a status number and two longs, each read through a getter;
 * the status getter turns the stored number into a BatchState. The MessageBase runtime drives the
 * type through dynamicMethod, which answers by index with the memoized initialization byte,
 * message info built on the default instance, a fresh instance, a builder, the shared default
 * instance or a lazily made parser. The default instance is built and then registered in the
 * static block.
 */
package unnamed;

public final class BatchInfo extends MessageBase
    implements
    MessageOrBuilder {
  private BatchInfo() {
    label_ = "";
    detail_ = "";
    source_ = "";
    owner_ = "";
  }

  /**
   * Starts at 2, a value that case 1 of dynamicMethod never writes, so it stays apart from the 0
   * or 1 that case 1 stores.
   */
  public byte memoizedIsInitialized = 2;

  public String label_;

  public final String getLabel() {
    return label_;
  }

  public int status_;

  public final BatchState getStatus() {
    // A null from forNumber becomes UNRECOGNIZED, so this getter never returns null, while status_
    // keeps the raw number either way.
    BatchState result = BatchState.forNumber(status_);
    return result == null ? BatchState.UNRECOGNIZED : result;
  }

  public String detail_;

  public final String getDetail() {
    return detail_;
  }

  public String source_;

  public final String getSource() {
    return source_;
  }

  public long count_;

  public final long getCount() {
    return count_;
  }

  public String owner_;

  public final String getOwner() {
    return owner_;
  }

  public long timestamp_;

  public final long getTimestamp() {
    return timestamp_;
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
        // Memoizes by nullness alone: a null arg stores 0, any other object stores 1, and case 0
        // then returns that byte.
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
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
        return new BatchInfo();
      }
      case 4: {
        return new BatchInfoBuilder((byte) 0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked lazy creation: the volatile read skips the lock once PARSER is set, and
        // the re-read under the class lock keeps two racing threads from each installing a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BatchInfo.class) {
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
   * Constructed before the static block registers it, so registration sees a finished instance
   * whose string fields are all non-null.
   */
  public static final BatchInfo DEFAULT_INSTANCE = new BatchInfo();
  static {
    MessageBase.registerDefaultInstance(
      BatchInfo.class, DEFAULT_INSTANCE);
  }
  public static volatile Parser PARSER;

}
