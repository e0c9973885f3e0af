package unnamed;

public final class StatusResponse extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter converter = new ReservationStatusConverter();
    public static volatile Parser parser;
    public static final StatusResponse DEFAULT_INSTANCE = new StatusResponse();

    static {
        MessageBase.registerDefaultInstance(StatusResponse.class, DEFAULT_INSTANCE);
    }

    private StatusResponse() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case 3:
                return new StatusResponse();
            case 4:
                return new StatusResponseBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = StatusResponse.parser;
                if (parser == null) {
                    synchronized (StatusResponse.class) {
                        parser = StatusResponse.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            StatusResponse.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
