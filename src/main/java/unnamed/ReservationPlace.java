/*
 * Message with a name and an optional schedule. Its behaviour is dispatched through dynamicMethod
 * by operation number. The static block at the end creates the one default instance and registers
 * it with MessageBase. newBuilder and getParser both work from that default instance.
 */
package unnamed;

/**
 * The stop of a transit reservation (RecordMessage.header): its name and, when known, its schedule
 * (departures and headsign) as an Info.
 */
public final class ReservationPlace extends MessageBase implements MessageOrBuilder {
    /**
     * Assigned in the static block at the end of the class rather than here.
     */
    public static final ReservationPlace DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Starts as "" so that getName returns a non-null string when no name was set.
     */
    public String name_ = "";
    public LocationProto schedule_;

    private ReservationPlace() {
    }

    public final String getName() {
        return this.name_;
    }

    /**
     * The only way to tell an unset schedule apart, since getSchedule never returns null.
     */
    public final boolean hasSchedule() {
        return this.schedule_ != null;
    }

    /**
     * Falls back to the default instance when unset.
     */
    public final LocationProto getSchedule() {
        return this.schedule_ == null ? LocationProto.DEFAULT_INSTANCE : this.schedule_;
    }

    public static ReservationPlaceBuilder newBuilder() {
        return (ReservationPlaceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParser() {
        // Goes through dynamicMethod on the default instance, which lands in case 6 and creates
        // the parser lazily.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Operations arrive numbered from 1, so subtracting 1 maps the first operation to case 0.
        switch (i - 1) {
            case 0:
                // This message always reports itself as initialized, so case 1 has nothing to
                // record.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ReservationPlace();
            case 4:
                return new ReservationPlaceBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then rechecked under the class lock, so a
                // single parser is built and published even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReservationPlace.class) {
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
        // The default instance must be assigned before it is registered, and both must happen
        // before newBuilder or getParser can use it.
        ReservationPlace token3 = new ReservationPlace();
        DEFAULT_INSTANCE = token3;
        MessageBase.registerDefaultInstance(ReservationPlace.class, token3);
    }
}
