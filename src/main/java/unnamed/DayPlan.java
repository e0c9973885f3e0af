/*
 * Message for one day plan, with a stored type number and the badges of its stops. getType turns
 * the stored number into a PlaceType and falls back to UNKNOWN. dynamicMethod serves the message
 * base with the default instance, fresh instances and a lazily built parser, but has no builder.
 */
package unnamed;

/** A day plan: its stops in order, with the plan's title, note, length and how it came to be. */
public final class DayPlan extends MessageBase implements MessageOrBuilder {
    public static final DayPlan DEFAULT_INSTANCE = new DayPlan();
    public int id;
    public int type;
    public String title = "";
    public Badge[] badges = new Badge[0];
    public int durationSecs;
    public String note = "";
    public int flags;

    public DayPlan() {
    }

    public final PlaceType getType() {
        // A number that PlaceType does not know gives null here, and that null becomes UNKNOWN.
        PlaceType placeType = PlaceType.forNumber(type);
        return placeType == null ? PlaceType.UNKNOWN : placeType;
    }

    public final void setType(PlaceType placeType) {
        // Only the number is kept, and a null argument throws before anything is stored.
        type = placeType.getNumber();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Code 1 gives the byte 1, 4 a fresh plan, 6 the default instance and 7 the parser. Codes
        // 2 and 5 give null, because this message has no builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DayPlan();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = DayPlan.parser;
                if (parser == null) {
                    // Inside the lock the field is read again, so racing threads share one parser.
                    synchronized (DayPlan.class) {
                        parser = DayPlan.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            DayPlan.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile, so a parser published under the lock is seen by the unlocked first read.
     */
    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(DayPlan.class, DEFAULT_INSTANCE);
    }
}
