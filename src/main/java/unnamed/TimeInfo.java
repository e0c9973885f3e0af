/*
 * A protobuf-lite message holding two optional Detail values, departure and arrival. Presence is
 * tested with a null check and not with bit flags, and the getters substitute
 * Detail.DEFAULT_INSTANCE so they never return null. The nested Builder writes the fields
 * directly. dynamicMethod answers the runtime's numbered requests, and parser() obtains the shared
 * parser through it.
 */
package unnamed;

/**
 * The departure and arrival times of a flight reservation (ProtoLocation.times).
 */
public final class TimeInfo extends MessageBase implements MessageOrBuilder {
    public static final TimeInfo DEFAULT_INSTANCE = new TimeInfo();
    public static volatile Parser PARSER;
    public Detail departure_;
    public Detail arrival_;

    private TimeInfo() {
    }

    public final boolean hasDeparture() {
        // Presence equals non-null, so Builder.setDeparture(null) makes this return false again.
        return this.departure_ != null;
    }

    public final Detail getDeparture() {
        return this.departure_ == null ? Detail.DEFAULT_INSTANCE : this.departure_;
    }

    public final boolean hasArrival() {
        return this.arrival_ != null;
    }

    public final Detail getArrival() {
        return this.arrival_ == null ? Detail.DEFAULT_INSTANCE : this.arrival_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The requests are 1-based, so method 1 becomes case 0.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TimeInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is built and
                // it is shared by all threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeInfo.class) {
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
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        MessageBase.registerDefaultInstance(TimeInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setDeparture(Detail departure) {
            // copyOnWrite runs before every write to instance.
            copyOnWrite();
            ((TimeInfo) this.instance).departure_ = departure;
            return this;
        }

        public final Builder setArrival(Detail arrival) {
            copyOnWrite();
            ((TimeInfo) this.instance).arrival_ = arrival;
            return this;
        }
    }
}
