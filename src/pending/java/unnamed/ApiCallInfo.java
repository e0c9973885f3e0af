package unnamed;

public final class ApiCallInfo extends mdy implements mfu
{

    public int bitField0;
    public int type;
    public int count;

    private ApiCallInfo()
    {
    }

    public static final ApiCallInfo DEFAULT_INSTANCE = new ApiCallInfo();

    static
    {
        mdy.a(ApiCallInfo.class, DEFAULT_INSTANCE);
    }

    public static ApiCallInfoBuilder newBuilder()
    {
        return (ApiCallInfoBuilder) DEFAULT_INSTANCE.ar();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] os = {"", "", ClientRequestType.internalGetVerifier(), ""};
                    return a(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new ApiCallInfo();
            case 4:
                return new ApiCallInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    mgf parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ApiCallInfo.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                PARSER = parser =
                                        new mea(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile mgf PARSER;

}
