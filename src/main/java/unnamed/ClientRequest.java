/*
 * Message with a presence bit field, an operation kind stored as its number, and a sequence value.
 * Its dynamicMethod answers MessageBase's numbered requests, including message info whose object
 * array carries the PapiOperation verifier, and newBuilder hands out builders seeded from the
 * default instance created in the static block.
 */
package unnamed;

public final class ClientRequest extends MessageBase implements MessageOrBuilder {
    public static final ClientRequest DEFAULT_INSTANCE;
    public static volatile Parser PARSER = null;
    /**
     * Presence bits set by the builder: 1 after setKind, 4 after setSequence.
     */
    public int bitField0;
    public int kind;
    public long sequence;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects2 = {"", "", PapiOperation.getVerifier(), ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects2);
            case 3:
                return new ClientRequest();
            case 4:
                return new ClientRequestBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, lock-guarded parser creation; the volatile field makes the finished parser
                // visible to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientRequest.class) {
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
        ClientRequest defaultInstance = new ClientRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ClientRequest.class, defaultInstance);
    }

    /**
     * Private: instances come only from the static block and case 3 of dynamicMethod.
     */
    private ClientRequest() {
    }

    public static ClientRequestBuilder newBuilder() {
        // The cast expects createBuilder to yield the ClientRequestBuilder made in case 4.
        return (ClientRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
