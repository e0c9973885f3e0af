package unnamed;

public final class LocationProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private LocationProtoBuilder() {
        super(LocationProto.DEFAULT_INSTANCE);
    }

    public final LocationProtoBuilder setFeatureKey(MessageBuilder builder) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        listItem2.featureKey = (TimeRange) builder.build();
        return this;
    }

    public final LocationProtoBuilder setLocation(MessageBuilder builder) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        listItem2.location = (GeoPoint) builder.build();
        return this;
    }

    public final LocationProtoBuilder setLocality(String value) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.locality = value;
        return this;
    }

    public final LocationProtoBuilder setLocation(GeoPoint location) {
        copyOnWrite();
        ((LocationProto) this.instance).location = location;
        return this;
    }

    public final LocationProtoBuilder setPlaceDetails(TimeRange placeDetails) {
        copyOnWrite();
        ((LocationProto) this.instance).placeDetails = placeDetails;
        return this;
    }

    public final LocationProtoBuilder setName(String name) {
        copyOnWrite();
        ((LocationProto) this.instance).name = name;
        return this;
    }

    public final LocationProtoBuilder clearPlaceDetails() {
        return setPlaceDetails(null);
    }

    public final LocationProtoBuilder clearLocationTag() {
        return setLocationTag(LocationProto.DEFAULT_INSTANCE.getLocationTag());
    }

    public final LocationProtoBuilder setPhone(String phone) {
        copyOnWrite();
        ((LocationProto) this.instance).phone = phone;
        return this;
    }

    public final LocationProtoBuilder setPlaceId(String placeId) {
        copyOnWrite();
        ((LocationProto) this.instance).placeId = placeId;
        return this;
    }

    public final LocationProtoBuilder setLocationTag(String locationTag) {
        copyOnWrite();
        ((LocationProto) this.instance).locationTag = locationTag;
        return this;
    }

    public final LocationProtoBuilder addAddressLines(String line) {
        return addAllAddressLines(java.util.Collections.singletonList(line));
    }

    public final LocationProtoBuilder addAllAddressLines(Iterable lines) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        if (!listItem2.addressLines.isModifiable()) {
            listItem2.addressLines = MessageBase.mutableCopy(listItem2.addressLines);
        }
        for (Object line : lines) {
            listItem2.addressLines.add(line);
        }
        return this;
    }

    LocationProtoBuilder(byte unused) {
        this();
    }
}
