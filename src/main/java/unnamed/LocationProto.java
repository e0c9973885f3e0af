/*
 * A message of place fields: strings, a list of address lines, and the message fields
 * placeDetails, featureKey, location and timeRange. Getters of message fields never return null
 * and fall back to the type's DEFAULT_INSTANCE. Their has-methods report presence as a non-null
 * reference, but placeId's presence is bit 1 of bitField0. Changes go through
 * LocationProtoBuilder. dynamicMethod answers the base class's numbered requests, and the static
 * block registers the default instance when the class loads.
 */
package unnamed;

import java.util.List;

public final class LocationProto extends MessageBase implements MessageOrBuilder {
    public static final LocationProto DEFAULT_INSTANCE = new LocationProto();
    public static volatile Parser PARSER;
    /**
     * Only bit 1 is read, and only by hasPlaceId.
     */
    public int bitField0;
    public String name = "";
    public String placeId = "";
    public String phone = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY_LIST; the builder swaps in a mutable copy before
     * its first append, when isModifiable is false.
     */
    public ProtoList addressLines = ProtoArrayList.EMPTY_LIST;
    public TimeRange placeDetails;
    public TimeRange featureKey;
    public GeoPoint location;
    public String mapsCoordinate = "";
    public String timeZoneId = "";
    public String locationTag = "";
    public TimeRange timeRange;
    public String locality = "";

    private LocationProto() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final boolean hasPlaceId() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List<String> getAddressLines() {
        return this.addressLines;
    }

    public final int getAddressLinesCount() {
        return this.addressLines.size();
    }

    public final boolean hasPlaceDetails() {
        return this.placeDetails != null;
    }

    public final TimeRange getPlaceDetails() {
        TimeRange value = this.placeDetails;
        return value == null ? TimeRange.DEFAULT_INSTANCE : value;
    }

    public final boolean hasFeatureKey() {
        return this.featureKey != null;
    }

    public final TimeRange getFeatureKey() {
        TimeRange value = this.featureKey;
        return value == null ? TimeRange.DEFAULT_INSTANCE : value;
    }

    public final boolean hasLocation() {
        return this.location != null;
    }

    public final GeoPoint getLocation() {
        GeoPoint value = this.location;
        return value == null ? GeoPoint.DEFAULT_INSTANCE : value;
    }

    public final String getMapsCoordinate() {
        return this.mapsCoordinate;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final String getLocationTag() {
        return this.locationTag;
    }

    /**
     * timeRange has no has-method here; an unset one reads as TimeRange.DEFAULT_INSTANCE.
     */
    public final TimeRange getTimeRange() {
        TimeRange value = this.timeRange;
        return value == null ? TimeRange.DEFAULT_INSTANCE : value;
    }

    public static LocationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationProtoBuilder newBuilder() {
        return (LocationProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    /**
     * Same as parser(): both ask dynamicMethod with the GET_PARSER code.
     */
    public static Parser getParser() {
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes start at 1, so code 1 lands on case 0; codes outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                // Always answers 1, and case 1 stores nothing, so unlike ListItemKey no init memo
                // is kept.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LocationProto();
            case 4:
                // Uses the package-private byte constructor, because the no-argument one is
                // private.
                return new LocationProtoBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read under the lock lets only one thread create and publish the
                    // parser.
                    synchronized (LocationProto.class) {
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
        MessageBase.registerDefaultInstance(LocationProto.class, DEFAULT_INSTANCE);
    }
}
