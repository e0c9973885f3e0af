/*
 * Message for one user event: its type, start, end and elapsed times in milliseconds, a rank and
 * position, and an extras value of type CloseStatus. UserEventMetricsBuilder sets the fields and
 * their presence bits. The default instance is created and registered at load. dynamicMethod
 * returns new instances, builders, the default instance, message info or the shared parser.
 */
package unnamed;

public final class UserEventMetrics extends MessageBase implements MessageOrBuilder {
    public static final UserEventMetrics DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 event type, 2 start time, 4 rank, 8 end time, 16 position, 0x20 elapsed
     * time, 0x40 extras. Type, start and end together give 11.
     */
    public int bitField0;
    public long elapsedMillis;
    public long endTimeMillis;
    public CloseStatus extras;
    public static volatile Parser PARSER;
    public int position;
    public int rank;
    public long startTimeMillis;
    public int userEventType;

    private UserEventMetrics() {}

    public static UserEventMetricsBuilder newBuilder() {
        return (UserEventMetricsBuilder)UserEventMetrics.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch(method-1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The UserEventTypeProto verifier is the only enum verifier among the entries.
                Object[] os = new Object[] {"", "", UserEventTypeProto.getVerifier(), "", "", "", "", "", ""};
                return newMessageInfo(UserEventMetrics.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new UserEventMetrics();
            }
            case 4: {
                return new UserEventMetricsBuilder(((byte)0));
            }
            case 5: {
                return UserEventMetrics.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER field, so concurrent first calls
                // store a single parser.
                Parser _parser = UserEventMetrics.PARSER;
                if(_parser == null) {
                    synchronized(UserEventMetrics.class) {
                        _parser = UserEventMetrics.PARSER;
                        if(_parser == null) {
                            _parser = new DefaultInstanceParser(UserEventMetrics.DEFAULT_INSTANCE);
                            UserEventMetrics.PARSER = _parser;
                        }
                    }
                }

                return _parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        UserEventMetrics defaultInstance = new UserEventMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(UserEventMetrics.class, defaultInstance);
    }
}
