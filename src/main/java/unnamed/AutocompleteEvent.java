/*
 * Top-level event record that groups the other messages. It holds a session entry, timestamps, an
 * event type stored as its number, and nested client, query, result, latency, error, request,
 * response, call, API-event and count records. Each nested field refers to a built message object,
 * and bitField0 tracks which of the thirteen fields were set. The class registers DEFAULT_INSTANCE
 * with MessageBase when it loads. dynamicMethod derives new instances, builders, message info and
 * a cached parser from it.
 */
package unnamed;

public final class AutocompleteEvent extends MessageBase implements MessageOrBuilder
{

    /**
     * Presence bits follow declaration order: sessionInfo is 1, eventType is 4 and countInfo is 1
     * << 12 = 4096.
     */
    public int bitField0;
    /**
     * Message fields that were never set stay null on DEFAULT_INSTANCE, since the private
     * constructor assigns nothing.
     */
    public EntityRecord sessionInfo;
    public Timestamps requestInfo;
    public int eventType;
    public ClientSessionInfo clientInfo;
    public QueryInfo queryInfo;
    public AutocompleteResultInfo resultInfo;
    public LatencyInfo latencyInfo;
    public AutocompleteErrorInfo errorInfo;
    public ClientRequest rpcInfo;
    public RpcResponseInfo apiInfo;
    public ApiCallInfo callInfo;
    public ApiEvent memoryInfo;
    public CountInfo countInfo;

    private AutocompleteEvent()
    {
    }

    public static final AutocompleteEvent DEFAULT_INSTANCE = new AutocompleteEvent();

    static
    {
        MessageBase.registerDefaultInstance(AutocompleteEvent.class, DEFAULT_INSTANCE);
    }

    public static AutocompleteEventBuilder newBuilder()
    {
        return (AutocompleteEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // eventType is the only field whose setter takes an enum, so
                    // AutocompleteEventType's verifier is the only verifier in this array.
                    Object[] os = {
                            "",
                            "",
                            "",
                            "",
                            AutocompleteEventType.internalGetVerifier(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new AutocompleteEvent();
            case 4:
                return new AutocompleteEventBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked creation: the lock is taken only while PARSER is still null,
                    // and the parser is re-checked inside the lock.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (AutocompleteEvent.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                PARSER = parser =
                                        new DefaultInstanceParser(DEFAULT_INSTANCE);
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
     * volatile, so a parser assigned under the lock is visible, fully constructed, to the unlocked
     * first read.
     */
    public static volatile Parser PARSER;

}
