/*
 * Carries autocomplete error details as a protobuf-lite style message with a bit field and two int
 * fields. The shared default instance is registered in the static block, and newBuilder makes
 * builders from it through createBuilder. dynamicMethod answers runtime requests by operation
 * index.
 */
package unnamed;

public final class AutocompleteErrorInfo extends MessageBase implements MessageOrBuilder
{

    public int bitField0;
    public int errorType;
    public int errorCode;

    private AutocompleteErrorInfo()
    {
    }

    /**
     * This field is declared before the static block, so it is already set when the block
     * registers it.
     */
    public static final AutocompleteErrorInfo DEFAULT_INSTANCE = new AutocompleteErrorInfo();

    static
    {
        MessageBase.registerDefaultInstance(AutocompleteErrorInfo.class, DEFAULT_INSTANCE);
    }

    public static ErrorInfoBuilder newBuilder()
    {
        return (ErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    // The verifiers in this array let the runtime check enum numbers it reads. One
                    // comes from CacheSource and one from AutocompleteErrorCode.
                    Object[] os = {"",
                            "",
                            CacheSource.getVerifier(),
                            "",
                            AutocompleteErrorCode.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new AutocompleteErrorInfo();
            case 4:
                return new ErrorInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // PARSER is volatile and declared further down. The unlocked read and the
                    // recheck under the class lock make sure only one parser is stored.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (AutocompleteErrorInfo.class)
                        {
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

    public static volatile Parser PARSER;

}
