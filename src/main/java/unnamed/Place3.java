package unnamed;

/** A day plan: its stops in order, with the plan's title, note, length and how it came to be. */
public final class Place3 extends MessageBase implements MessageOrBuilder {
    public static final Place3 DEFAULT_INSTANCE = new Place3();
    public int id;
    public int type;
    public String title = "";
    public Badge[] badges = new Badge[0];
    public int durationSecs;
    public String note = "";
    public int flags;

    public Place3() {
    }

    public final PlaceType getType() {
        PlaceType placeType = PlaceType.forNumber(type);
        return placeType == null ? PlaceType.UNKNOWN : placeType;
    }

    public final void setType(PlaceType placeType) {
        type = placeType.getNumber();
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Place3();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = Place3.parser;
                if (parser == null) {
                    synchronized (Place3.class) {
                        parser = Place3.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Place3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Place3.class, DEFAULT_INSTANCE);
    }
}
