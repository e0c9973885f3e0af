/*
 * A message recording one RPC's operation kind, result state, and start and end times. Enums are
 * kept as their numbers, bitField0 marks which fields RpcResponseInfoBuilder has set, and
 * dynamicMethod answers the message runtime by case.
 */
package unnamed;

public final class RpcResponseInfo extends MessageBase implements MessageOrBuilder {
    public static final RpcResponseInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * RpcResponseInfoBuilder uses these bits: 1 for kind, 2 for state, 4 for startMillis, and 32
     * for endMillis.
     */
    public int bitField0;
    public int kind;
    public int state;
    public long startMillis;
    public long endMillis;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The array carries the verifiers of PapiOperation and PapiResultStatus, the enum
                // types whose numbers kind and state hold.
                Object[] objects2 = {"", "", PapiOperation.getVerifier(), "", PapiResultStatus.getVerifier(), "", ""};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects2);
            case 3:
                return new RpcResponseInfo();
            case 4:
                return new RpcResponseInfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RpcResponseInfo.class) {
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
        // DEFAULT_INSTANCE is final and assigned only here, so it must be set before it is
        // registered and before dynamicMethod can return it.
        RpcResponseInfo defaultInstance = new RpcResponseInfo();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(RpcResponseInfo.class, defaultInstance);
    }

    private RpcResponseInfo() {
    }

    public static RpcResponseInfoBuilder newBuilder() {
        return (RpcResponseInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
