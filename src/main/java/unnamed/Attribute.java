/*
 * Declares an empty protobuf-lite style message whose only behavior is the runtime hook.
 * dynamicMethod returns an initialized flag, message info with no fields, new instances, the
 * shared default instance and a lazily created parser.
 */
package unnamed;

public final class Attribute extends MessageBase implements MessageOrBuilder {
    public static final Attribute DEFAULT_INSTANCE = new Attribute();
    public static volatile Parser PARSER;

    private Attribute() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Attribute();
            case 4:
                // The builder request returns null for this type, so no builder object is created
                // here.
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without locking and read again under the class
                // lock, so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Attribute.class) {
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
        MessageBase.registerDefaultInstance(Attribute.class, DEFAULT_INSTANCE);
    }
}
