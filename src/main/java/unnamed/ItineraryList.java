/*
 * A lite protobuf message holding a plan screen's DayPlan itineraries. All its behaviour goes
 * through dynamicMethod, which the base class calls with a method number. The default instance is
 * registered when the class loads, and the parser is created lazily and then shared.
 */
package unnamed;

/** The itineraries of a plan screen, oldest first, as kept in its saved instance state. */
public final class ItineraryList extends MessageBase implements MessageOrBuilder {
    public static final ItineraryList DEFAULT_INSTANCE = new ItineraryList();
    public static volatile Parser PARSER;
    public DayPlan[] itineraries = new DayPlan[0];

    public ItineraryList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Method numbers are shifted down by one, so case 0 answers method 1, the is-initialized
        // query, which here always reports 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItineraryList();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser exists, and the second read inside it stops two threads from each
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItineraryList.class) {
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
        MessageBase.registerDefaultInstance(ItineraryList.class, DEFAULT_INSTANCE);
    }
}
