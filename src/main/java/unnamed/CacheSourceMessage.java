/*
 * A message type with no fields of its own, whose work all runs through dynamicMethod. That method
 * subtracts one from the requested code and, for 0 to 6, returns the byte 1, null, message info
 * built over the default instance, a fresh instance, a new PrewarmRequestBuilder, the default
 * instance or the shared parser. Any other code throws UnsupportedOperationException. The static
 * block comes after defaultInstance is assigned, so the registered value is never null.
 */
package unnamed;

public final class CacheSourceMessage extends MessageBase implements MessageOrBuilder {
    private CacheSourceMessage() {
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
                return new CacheSourceMessage();
            case 4:
                return new PrewarmRequestBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared parser.
                Parser obj = parser;
                // Copying the volatile field into a local keeps the fast path to one volatile
                // read; the second check under the class lock stops two racing threads from each
                // storing a parser.
                if (obj == null) {
                    synchronized (CacheSourceMessage.class) {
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
    public static final CacheSourceMessage defaultInstance = new CacheSourceMessage();

    static {
        MessageBase.registerDefaultInstance(CacheSourceMessage.class, defaultInstance);
    }
}
