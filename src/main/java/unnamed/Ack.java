/*
 * Ack is a message with no fields. Its dynamicMethod switch answers every request from the base
 * class: a fresh instance, a builder, the shared default instance or the lazily built parser. The
 * class's static block registers that default instance with MessageBase when the class loads.
 */
package unnamed;

public final class Ack extends MessageBase implements MessageOrBuilder {
    public static final Ack DEFAULT_INSTANCE = new Ack();
    public static volatile Parser PARSER;

    private Ack() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Request codes are one-based, so code 1 lands in case 0 and code 7 in case 6. Any code
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new Ack();
            case 4:
                return new AckBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Ack.class) {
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

    public static Ack getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        MessageBase.registerDefaultInstance(Ack.class, DEFAULT_INSTANCE);
    }
}
