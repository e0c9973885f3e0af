/*
 * Describes one API call: its request type, result status, duration, status and error codes, a
 * call count and a nested TimingInfo. Enum-valued fields are kept as ints, and bitField0 records
 * which fields a builder has set. The static block registers DEFAULT_INSTANCE with MessageBase at
 * class load. dynamicMethod serves fresh instances, builders, that default instance, message info
 * and a parser that is created once and cached in PARSER.
 */
package unnamed;

public final class ApiEvent extends MessageBase implements MessageOrBuilder
{

    /**
     * Bit i (value 1 << i) marks the i-th declared field, from apiType at 1 up to timing at 256.
     * Setting apiType and durationMicros gives 5.
     */
    public int bitField0;
    public int apiType;
    public int apiResult;
    public long durationMicros;
    public int statusCode;
    public int errorCode;
    public int retryCode;
    public int resultCode;
    public int callCount;
    public TimingInfo timing;

    private ApiEvent()
    {
    }

    public static final ApiEvent DEFAULT_INSTANCE = new ApiEvent();

    static
    {
        MessageBase.registerDefaultInstance(ApiEvent.class, DEFAULT_INSTANCE);
    }

    public static ApiEventBuilder newBuilder()
    {
        return (ApiEventBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    // There is one verifier for each field whose setter takes an enum, in
                    // declaration order: apiType, apiResult, errorCode, retryCode, resultCode.
                    // CacheState appears twice because errorCode and retryCode both use it.
                    Object[] os = {"",
                            "",
                            ClientRequestType.internalGetVerifier(),
                            "",
                            ApiResultStatus.internalGetVerifier(),
                            "",
                            "",
                            "",
                            CacheState.internalGetVerifier(),
                            "",
                            CacheState.internalGetVerifier(),
                            "",
                            PeopleDataSource.internalGetVerifier(),
                            "",
                            ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new ApiEvent();
            case 4:
                return new ApiEventBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Reading the volatile field once into a local lets the common path take no
                    // lock.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ApiEvent.class)
                        {
                            // Re-read under the lock, because another thread may have created the
                            // parser in the meantime.
                            parser = PARSER;
                            if (parser == null)
                            {
                                PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
     * volatile, so a parser published under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public static volatile Parser PARSER;

}
