/*
 * Message with a config, options and a bitField, registered under a default instance and paired
 * with a static converter that maps integers to AffinityType. Unlike the other messages here it
 * keeps no initialization flag. Its dynamicMethod always answers the get request with 1 and
 * ignores the set request. newBuilder starts a builder from the default instance.
 */
package unnamed;

public final class Affinity extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter converter = new AffinityTypeConverter();
    public static final Affinity DEFAULT_INSTANCE = new Affinity();
    public static volatile Parser parser;
    public int bitField;
    public RequestCertificatesMessage config_;
    public AffinityOptions options_;

    private Affinity() {
    }

    static {
        MessageBase.registerDefaultInstance(Affinity.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // No memoized field exists, so this case always answers 1, and the next case
                // discards its argument.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Affinity();
            case 4:
                return new AffinityBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Affinity.class) {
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

    public static AffinityBuilder newBuilder() {
        // The cast relies on createBuilder returning an AffinityBuilder, which case 4 of
        // dynamicMethod creates.
        return (AffinityBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
