/*
 * Holds a two-field message, a request type kept as its enum number plus a count, around one
 * shared default instance. The static block registers that instance with MessageBase when the
 * class loads. newBuilder and dynamicMethod then derive builders, fresh instances and a lazily
 * created parser from it. Values change only through ApiCallInfoBuilder, which sets the presence
 * bits in bitField0.
 */
package unnamed;

public final class ApiCallInfo extends MessageBase implements MessageOrBuilder
{

    /**
     * Presence bits: 1 marks type and 2 marks count, so setting both gives 3.
     */
    public int bitField0;
    public int type;
    public int count;

    private ApiCallInfo()
    {
    }

    public static final ApiCallInfo DEFAULT_INSTANCE = new ApiCallInfo();

    static
    {
        MessageBase.registerDefaultInstance(ApiCallInfo.class, DEFAULT_INSTANCE);
    }

    public static ApiCallInfoBuilder newBuilder()
    {
        return (ApiCallInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        // The argument is shifted down by one, so index 3 reaches case 2 (message info). Index 0,
        // or anything above 7, falls to default and throws.
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The only verifier here belongs to type, the one field whose setter takes an
                    // enum.
                    Object[] os = {"", "", ClientRequestType.internalGetVerifier(), ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new ApiCallInfo();
            case 4:
                return new ApiCallInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked: the volatile read skips the lock once a parser exists, and
                    // the re-read under the lock stops two threads from each creating one.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ApiCallInfo.class)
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

    public static volatile Parser PARSER;

}
