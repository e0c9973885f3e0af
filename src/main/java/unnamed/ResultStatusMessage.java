/*
 * Has no fields, and its behaviour comes from dynamicMethod, where the code minus one selects byte
 * 1, null, message info over the default instance, a new instance, a new
 * ResultStatusMessageBuilder, the default instance, or the parser built on first request. Codes
 * outside 1 to 7 throw UnsupportedOperationException. The static block registers defaultInstance
 * only after the field holding it has been assigned.
 */
package unnamed;

public final class ResultStatusMessage extends MessageBase implements MessageOrBuilder {
    private ResultStatusMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new ResultStatusMessage();
            case 4:
                return new ResultStatusMessageBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser.
                Parser obj = parser;
                // The volatile parser is read once without locking; the re-read under the class
                // lock lets a thread reuse a parser another thread stored first.
                if (obj == null) {
                    synchronized (ResultStatusMessage.class) {
                        obj = parser;
                        if (obj == null) {
                            obj = new DefaultInstanceParser(defaultInstance);
                            parser = obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser parser;
    public static final ResultStatusMessage defaultInstance = new ResultStatusMessage();

    static {
        MessageBase.registerDefaultInstance(ResultStatusMessage.class, defaultInstance);
    }
}
