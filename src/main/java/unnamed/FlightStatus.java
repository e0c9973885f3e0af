/*
 * Holds the status as a lite message. kind_ keeps the raw enum number, the five Detail fields may
 * be null and read back as Detail.DEFAULT_INSTANCE, and the eight name and code strings start as
 * empty strings rather than null. Instances, builders and the shared parser come from
 * dynamicMethod, which parser() also calls, and the nested Builder starts from the registered
 * DEFAULT_INSTANCE.
 */
package unnamed;

/**
 * The live status of a flight (ProtoLocation.status): its kind, when it was given, scheduled and
 * estimated departure and arrival times, and the names and codes shown for its departure and
 * arrival.
 */
public final class FlightStatus extends MessageBase implements MessageOrBuilder {
    public static final FlightStatus DEFAULT_INSTANCE = new FlightStatus();
    public static volatile Parser PARSER;
    public int kind_;
    public Detail timestamp_;
    public Detail departureTime_;
    public Detail arrivalTime_;
    public Detail estimatedDeparture_;
    public Detail estimatedArrival_;
    public String departureName_ = "";
    public String departureCode_ = "";
    public String departureSecondaryName_ = "";
    public String departureSecondaryCode_ = "";
    public String arrivalPrimaryName_ = "";
    public String arrivalPrimaryCode_ = "";
    public String arrivalSecondaryName_ = "";
    public String arrivalSecondaryCode_ = "";

    private FlightStatus() {
    }

    public final FlightStatusKind getKind() {
        // forNumber gives null outside 0 to 5, and that null becomes UNRECOGNIZED so callers
        // always get a constant; e.g. kind_ 7 gives UNRECOGNIZED and kind_ 3 gives STATUS_3.
        FlightStatusKind kind = FlightStatusKind.forNumber(this.kind_);
        return kind == null ? FlightStatusKind.UNRECOGNIZED : kind;
    }

    /** When this status was given. */
    public final Detail getTimestamp() {
        // There is no hasTimestamp, so to callers an unset timestamp looks the same as
        // DEFAULT_INSTANCE.
        return this.timestamp_ == null ? Detail.DEFAULT_INSTANCE : this.timestamp_;
    }

    /**
     * The has-methods check the field for null, so they can tell an unset time from one set to a
     * default value, which the getters cannot.
     */
    public final boolean hasDepartureTime() {
        return this.departureTime_ != null;
    }

    public final Detail getDepartureTime() {
        return this.departureTime_ == null ? Detail.DEFAULT_INSTANCE : this.departureTime_;
    }

    public final boolean hasArrivalTime() {
        return this.arrivalTime_ != null;
    }

    public final Detail getArrivalTime() {
        return this.arrivalTime_ == null ? Detail.DEFAULT_INSTANCE : this.arrivalTime_;
    }

    public final boolean hasEstimatedDeparture() {
        return this.estimatedDeparture_ != null;
    }

    public final Detail getEstimatedDeparture() {
        return this.estimatedDeparture_ == null ? Detail.DEFAULT_INSTANCE : this.estimatedDeparture_;
    }

    public final boolean hasEstimatedArrival() {
        return this.estimatedArrival_ != null;
    }

    public final Detail getEstimatedArrival() {
        return this.estimatedArrival_ == null ? Detail.DEFAULT_INSTANCE : this.estimatedArrival_;
    }

    public final String getDepartureName() {
        return this.departureName_;
    }

    public final String getDepartureCode() {
        return this.departureCode_;
    }

    public final String getDepartureSecondaryName() {
        return this.departureSecondaryName_;
    }

    public final String getDepartureSecondaryCode() {
        return this.departureSecondaryCode_;
    }

    public final String getArrivalPrimaryName() {
        return this.arrivalPrimaryName_;
    }

    public final String getArrivalPrimaryCode() {
        return this.arrivalPrimaryCode_;
    }

    public final String getArrivalSecondaryName() {
        return this.arrivalSecondaryName_;
    }

    public final String getArrivalSecondaryCode() {
        return this.arrivalSecondaryCode_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one shifts the request numbers, so case 0 answers request 1 and case 6
        // answers request 7; these are the same answers FifthSheetValue gives for those numbers
        // without the shift.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new FlightStatus();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again under the class lock, so only one
                // DefaultInstanceParser is stored even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightStatus.class) {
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

    public static Parser parser() {
        // Goes through dynamicMethod with the GET_PARSER request and casts what it returns.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        // Runs after DEFAULT_INSTANCE is initialized above, so a built instance is registered.
        MessageBase.registerDefaultInstance(FlightStatus.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
