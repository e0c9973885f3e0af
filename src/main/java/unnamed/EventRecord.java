/*
 * Named event with a microsecond timestamp, filled in through EventRecordBuilder, whose setters
 * record presence bits 1 and 2 in bitField. newBuilder starts a builder from the shared default
 * instance. dynamicMethod serves new instances, builders, the default instance and a lazily
 * created parser.
 */
package unnamed;

public final class EventRecord extends MessageBase implements MessageOrBuilder {
    public static final EventRecord DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public long timestampMicros_;
    public String name_ = "";
    /**
     * Initialization state reported and set by the first two dynamicMethod cases; it stays 2 until
     * it is set to 1 or 0.
     */
    public byte memoizedIsInitialized = 2;
    
    private EventRecord() {
    }
    
    public static EventRecordBuilder newBuilder() {
        // The result is cast to EventRecordBuilder, the type that dynamicMethod's builder case
        // creates.
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EventRecord();
            case 4:
                return new EventRecordBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock and the second read make racing first calls share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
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
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        MessageBase.registerDefaultInstance(EventRecord.class, eventRecord);
    }
}
