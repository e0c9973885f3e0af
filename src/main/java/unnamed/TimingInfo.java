/*
 * Holds a start time and an end time as longs, with bitField0 marking which were set.
 * DEFAULT_INSTANCE is registered at class load. newBuilder returns a TimingInfoBuilder from it,
 * and ApiEventBuilder.setTiming stores the message such a builder produces.
 */
package unnamed;

public final class TimingInfo extends MessageBase implements MessageOrBuilder
{

    public int bitField0;
    /**
     * No ordering between startTime and endTime is enforced in this class.
     */
    public long startTime;
    public long endTime;

    private TimingInfo()
    {
    }

    public static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();

    static
    {
        MessageBase.registerDefaultInstance(TimingInfo.class, DEFAULT_INSTANCE);
    }

    public static TimingInfoBuilder newBuilder()
    {
        return (TimingInfoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    // There are no verifier entries because neither field is enum-backed.
                    Object[] os = {"",
                            "",
                            ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new TimingInfo();
            case 4:
                return new TimingInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The unlocked read covers every call after the first.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (TimingInfo.class)
                        {
                            // Re-checking under the lock keeps a single parser when threads race.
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
     * volatile, so the double-checked read above sees a fully built parser.
     */
    public static volatile Parser PARSER;

}
