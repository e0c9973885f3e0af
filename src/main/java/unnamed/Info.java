/*
 * Defines a lite message whose fields serve several kinds of record, and its accessors read those
 * fields with protobuf-style defaults. Message-typed fields may be null: their has methods test
 * for null, and their getters substitute the type's default instance instead of returning null.
 * String fields start empty, and their has methods treat an empty string as absent. Several
 * accessors are aliases: getTitle returns name, the location accessors delegate to the point
 * accessors, and getCategory returns getRange.
 */
package unnamed;

public final class Info extends MessageBase implements MessageOrBuilder {
    /**
     * Created before the static block registers it, so the registered default is not null.
     */
    public static final Info DEFAULT_INSTANCE = new Info();
    public static volatile Parser PARSER;
    public String id = "";
    /** A place's location, as a search entry carries it: key, content id, point, range, texts. */
    public String key = "";
    public TimeRange contentId;
    public GeoPoint point;
    public TileRangeProto range;
    public String name = "";
    public String description = "";
    public String destinationId = "";
    public String mid = "";
    /** An airport's time zone, as an Option carries it. */
    public String timeZoneId = "";
    /** A destination's place: feature id, subtitle, note; a search's address and time range. */
    public String featureId = "";
    public String subtitle = "";
    public String note = "";
    public String address = "";
    public TimeRange timeRange;
    /** A trip group's anchor info: whether its times are scheduled. */
    public boolean scheduled;
    /** A place page image's items (joined as its participants) and its detail line. */
    public ProtoList items = ProtoArrayList.EMPTY_LIST;
    /**
     * Held as text, not a number; it starts empty.
     */
    public String count = "";

    /**
     * Private, so new instances come from dynamicMethod, for example through the builder path.
     */
    private Info() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean hasContentId() {
        return this.contentId != null;
    }

    public final TimeRange getContentId() {
        return this.contentId == null ? TimeRange.DEFAULT_INSTANCE : this.contentId;
    }

    public final boolean hasPoint() {
        return this.point != null;
    }

    public final GeoPoint getPoint() {
        return this.point == null ? GeoPoint.DEFAULT_INSTANCE : this.point;
    }

    public final boolean hasLocation() {
        return hasPoint();
    }

    public final GeoPoint getLocation() {
        return getPoint();
    }

    public final boolean hasRange() {
        return this.range != null;
    }

    public final TileRangeProto getRange() {
        return this.range == null ? TileRangeProto.DEFAULT_INSTANCE : this.range;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasDestinationId() {
        // A destination id explicitly set to an empty string cannot be told apart from an unset
        // one.
        return !this.destinationId.isEmpty();
    }

    public final String getDestinationId() {
        return this.destinationId;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final boolean hasFeatureId() {
        return !this.featureId.isEmpty();
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    /**
     * Reads the same field as getName, so the two always agree.
     */
    public final String getTitle() {
        return this.name;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final TileRangeProto getCategory() {
        return getRange();
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean isScheduled() {
        return this.scheduled;
    }

    public final boolean hasMid() {
        return !this.mid.isEmpty();
    }

    public final java.util.List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getCount() {
        return this.count;
    }

    public static Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InfoBuilder newBuilder() {
        return (InfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * parser() and getParser() make the same call, both asking the default instance for its shared
     * parser.
     */
    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Info();
            case 4:
                return new InfoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: volatile PARSER plus a re-check under the class lock
                // leave one shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Info.class) {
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
        MessageBase.registerDefaultInstance(Info.class, DEFAULT_INSTANCE);
    }
}
