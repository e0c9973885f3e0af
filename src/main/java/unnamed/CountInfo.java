/*
 * Records a counted quantity: a count type kept as its ProcessType number, plus a value and a
 * delta, both longs. A DEFAULT_INSTANCE registered at class load is the root from which newBuilder
 * and dynamicMethod derive builders, fresh instances, message info and a lazily built parser.
 */
package unnamed;

public final class CountInfo extends MessageBase implements MessageOrBuilder
{

    /**
     * Bits: countType is 1, countValue is 2 and countDelta is 4, so setting all three gives 7.
     */
    public int bitField0;
    public int countType;
    public long countValue;
    public long countDelta;

    private CountInfo()
    {
    }

    public static final CountInfo DEFAULT_INSTANCE = new CountInfo();

    static
    {
        MessageBase.registerDefaultInstance(CountInfo.class, DEFAULT_INSTANCE);
    }

    public static CountInfoBuilder newBuilder()
    {
        return (CountInfoBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    // ProcessType's verifier belongs to countType, the only field whose setter
                    // takes an enum.
                    Object[] os = {"",
                            "",
                            ProcessType.getVerifier(),
                            "",
                            ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", os);
                }
            case 3:
                return new CountInfo();
            case 4:
                return new CountInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked creation keeps locking off the path once PARSER is set.
                    Parser parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (CountInfo.class)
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
     * volatile, so an assignment made under the lock is seen complete by unlocked readers.
     */
    public static volatile Parser PARSER;

}
