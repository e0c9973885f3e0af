/*
 * A lite protocol message with a name string and an optional place message; values are set through
 * NestedMessageBuilder. A single default instance is created and registered when the class loads.
 * dynamicMethod answers the numbered operations of the message base class: building info, making
 * new instances and builders, and returning the default instance or a shared parser.
 */
package unnamed;

/** The hotel of a hotel reservation (HotelReservationMessage, field 1): its name and its place. */
public final class NestedMessage extends MessageBase implements MessageOrBuilder {
    public static final NestedMessage DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String name_ = "";
    public LocationProto place_;

    private NestedMessage() {
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasPlace() {
        return this.place_ != null;
    }

    public final LocationProto getPlace() {
        // An unset place reads as LocationProto's default instance rather than null; hasPlace
        // tells the two cases apart.
        return this.place_ == null ? LocationProto.DEFAULT_INSTANCE : this.place_;
    }

    public static NestedMessageBuilder newBuilder() {
        // Builders start from the default instance, so a new builder begins with an empty name and
        // no place.
        return (NestedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Operation ids start at 1, so for example i = 7 lands on case 6 and returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NestedMessage();
            case 4:
                return new NestedMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock, then
                // read again under the class lock, so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NestedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation id outside 1 to 7 throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // This static block runs when the class loads, so DEFAULT_INSTANCE is set before any
        // static method can use it.
        NestedMessage nestedMessage = new NestedMessage();
        DEFAULT_INSTANCE = nestedMessage;
        MessageBase.registerDefaultInstance(NestedMessage.class, nestedMessage);
    }
}
