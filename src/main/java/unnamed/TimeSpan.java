/*
 * Holds a start and an end time as longs plus a bits field, following the same pattern as
 * SavedList. Its dynamicMethod supplies the schema, new instances, TripEventRecordBuilder
 * builders, the shared default and a lazily created parser. SavedListBuilder.setTimeSpan stores
 * one of these built from a TripEventRecordBuilder.
 */
package unnamed;

public final class TimeSpan extends MessageBase implements MessageOrBuilder {
    public static final TimeSpan DEFAULT_INSTANCE;
    public int bits;
    public long startTime;
    public long endTime;
    public byte memoizedIsInitialized;
    public static volatile Parser PARSER;

    private TimeSpan() {
        // Only the memo flag is set, so startTime and endTime stay at the Java default of 0.
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new TimeSpan();
        MessageBase.registerDefaultInstance(TimeSpan.class, TimeSpan.DEFAULT_INSTANCE);
    }

    public static TripEventRecordBuilder newBuilder() {
        return (TripEventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        Object[] objectArray;
        switch (method - 1) {
            // read the memoized initialization state
            case 0: {
                return this.memoizedIsInitialized;
            }
            // store the memoized initialization state
            case 1: {
                this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
                return null;
            }
            // build the message schema info
            case 2: {
                // Holds three schema entries and no enum validators, since neither field is an
                // enum.
                objectArray = new Object[]{"", "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            // new mutable instance
            case 3: {
                return new TimeSpan();
            }
            // new builder
            case 4: {
                return new TripEventRecordBuilder((byte) 0);
            }
            // default instance
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // lazily created parser
            case 6: {
                // This is the same double-checked locking as in SavedList. PARSER is volatile, and
                // the re-read under the class lock stops two threads from each installing a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeSpan.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
