/*
 * Message class with no fields of its own, whose behaviour is dispatched through dynamicMethod by
 * operation number. Its one default instance is created in a field initializer and registered with
 * MessageBase in the static block. Extension contents are handled by the extendable base classes,
 * not here.
 */
package unnamed;

/**
 * The people service's request message: it has no fields of its own and carries each kind of
 * request (TopNRequest, Telemetry, LookupRequest, ScopedRequest) as an extension, under the numbers
 * their answers take in ResponseExtensionHost.
 */
public final class RequestExtensionHost extends ExtendableMessageBase implements MessageOrBuilder {
    public static final RequestExtensionHost DEFAULT_INSTANCE = new RequestExtensionHost();
    public static volatile Parser parser;
    /**
     * Starts at 2, a value that case 1 of dynamicMethod never writes; that case stores only 0 or
     * 1.
     */
    public byte memoizedIsInitialized = (byte) 2;

    private RequestExtensionHost() {
    }

    static {
        MessageBase.registerDefaultInstance(RequestExtensionHost.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Operations arrive numbered from 1, so subtracting 1 maps the first operation to case 0.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument records the message as not initialized (0); any other argument
                // records it as initialized (1).
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // The message info has no field descriptors, since every request kind travels as
                // an extension.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestExtensionHost();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; only when it is null is it
                // rechecked under the class lock, so racing threads all publish and return a
                // single parser.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (RequestExtensionHost.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder based on the extendable builder, so extensions can be set on a request before it is
     * built.
     */
    public static final class Builder extends ExtendableBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
