package unnamed;

public final class SeatAvailability extends MessageBase implements MessageOrBuilder {
    public static final ValueConverter converter = new SeatTypeConverter();
    public static volatile Parser parser;
    public static final SeatAvailability DEFAULT_INSTANCE = new SeatAvailability();

    static {
        MessageBase.registerDefaultInstance(SeatAvailability.class, DEFAULT_INSTANCE);
    }

    private SeatAvailability() {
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
                return new SeatAvailability();
            case 4:
                return new SeatAvailabilityBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = SeatAvailability.parser;
                if (parser == null) {
                    synchronized (SeatAvailability.class) {
                        parser = SeatAvailability.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            SeatAvailability.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
}
