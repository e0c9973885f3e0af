/*
 * Holds a result id and a status number as a message, with bitField0 recording which of the two a
 * builder has set. New values come from newBuilder, whose builder writes onto the instance.
 * dynamicMethod answers numbered requests for message info, instances, builders, the default and a
 * parser created on first use. It treats every instance as initialized.
 */
package unnamed;

public final class AutocompleteResultInfo extends MessageBase implements MessageOrBuilder
{

    public int bitField0;
    /**
     * Stays 1 until setResultId replaces it, which also sets bit 1<<1 (value 2).
     */
    public long resultId = 1L;
    /**
     * Holds a LookupEvent's number, not the enum; setResultStatus marks it with bit 1<<3 (value
     * 8).
     */
    public int resultStatus;

    private AutocompleteResultInfo()
    {
    }

    public static final AutocompleteResultInfo DEFAULT_INSTANCE = new AutocompleteResultInfo();

    static
    {
        MessageBase.registerDefaultInstance(AutocompleteResultInfo.class, DEFAULT_INSTANCE);
    }

    public static AutocompleteResultInfoBuilder newBuilder()
    {
        return (AutocompleteResultInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatch by operation index: init flag, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                // Always reports initialized; case 1 stores nothing, so there is no memo byte to
                // keep.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // LookupEvent's verifier goes with the field data for the enum-valued status
                    // field.
                    Object[] os = {
                            "",
                            "",
                            "",
                            LookupEvent.internalGetVerifier(),
                    };
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new AutocompleteResultInfo();
            case 4:
                return new AutocompleteResultInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // share one parser.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (AutocompleteResultInfo.class)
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
