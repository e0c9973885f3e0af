/*
 * Message wrapping a single StatusDetails, whose getter returns StatusDetails.DEFAULT_INSTANCE
 * when the field is unset. FieldMapHolder's map entry default uses Status2 as its message value.
 * The class registers a default instance at class load and answers runtime requests in
 * dynamicMethod.
 */
package unnamed;

public final class Status2 extends MessageBase implements MessageOrBuilder {
    public static final Status2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public StatusDetails details;

    static {
        DEFAULT_INSTANCE = new Status2();
        MessageBase.registerDefaultInstance(Status2.class, DEFAULT_INSTANCE);
    }

    private Status2() {
    }

    public final StatusDetails getDetails() {
        StatusDetails instance = this.details;
        // A missing details field reads as the default instance, so null never reaches callers.
        return instance == null ? StatusDetails.DEFAULT_INSTANCE : instance;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Any request outside cases 0 to 6 after subtracting one raises
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Status2();
            case 4:
                return new StatusBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                // Skips synchronization once the parser exists; the second read inside the lock
                // catches a parser published by another thread.
                if (tp == null) {
                    synchronized (Status2.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
