/*
 * A message type with no fields of its own, built on the extendable base so that all content it
 * carries sits in extensions. The message runtime drives it through dynamicMethod, which hands out
 * its initialization flag, its schema, new instances, an extendable Builder, the shared default
 * and one lazily made parser.
 */
package unnamed;

/**
 * The people service's response message: it has no fields of its own and carries each kind of
 * result (BatchStatus, BatchResult, ContactListResult) as an extension.
 */
public final class ResponseExtensionHost extends ExtendableMessageBase implements MessageOrBuilder {
    public static final ResponseExtensionHost DEFAULT_INSTANCE = new ResponseExtensionHost();
    public static volatile Parser parser;
    /**
     * Starts at 2, a value case 1 never writes; the first call of case 1 replaces it with 0 or 1.
     */
    public byte memoizedIsInitialized = (byte) 2;

    private ResponseExtensionHost() {
    }

    static {
        MessageBase.registerDefaultInstance(ResponseExtensionHost.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records 0 when the argument is null and 1 otherwise; the argument itself is not
                // kept.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResponseExtensionHost();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then rechecks under the class lock, so concurrent
                // first calls create only one parser.
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ResponseExtensionHost.class) {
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

    public static final class Builder extends ExtendableBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
