/*
 * Declares a message type with no fields whose behavior is supplied through dynamicMethod, which
 * answers operation codes 1 to 7 and throws for any other. The static block registers the single
 * default instance with MessageBase, and runs after DEFAULT_INSTANCE is assigned because static
 * initializers run in source order.
 */
package unnamed;

/** The device part of a DeviceContext2; no caller sets a field of it. */
public final class DeviceDetails extends MessageBase implements MessageOrBuilder {
    public static final DeviceDetails DEFAULT_INSTANCE = new DeviceDetails();
    public static volatile Parser PARSER;

    private DeviceDetails() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 1 returns the byte 1, 4 a fresh empty instance, 5
        // null, 6 the shared default and 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new DeviceDetails();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: threads racing on the first call
                // re-read PARSER under the class lock, so they all share the one parser stored
                // there.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceDetails.class) {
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
        MessageBase.registerDefaultInstance(DeviceDetails.class, DEFAULT_INSTANCE);
    }
}
