package unnamed;

public final class ListItem2Builder extends MessageBuilder implements MessageOrBuilder {
    private ListItem2Builder() {
        super(LocationProto.DEFAULT_INSTANCE);
    }

    public final ListItem2Builder setFeatureKey(MessageBuilder builder) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        listItem2.featureKey = (TimeRange) builder.build();
        return this;
    }

    public final ListItem2Builder setLocation(MessageBuilder builder) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        listItem2.location = (GeoPoint) builder.build();
        return this;
    }

    public final ListItem2Builder setLocality(String value) {
        copyOnWrite();
        LocationProto listItem2 = (LocationProto) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        listItem2.locality = value;
        return this;
    }

    public final ListItem2Builder setLocation(GeoPoint location) {
        copyOnWrite();
        ((LocationProto) this.instance).location = location;
        return this;
    }

    public final ListItem2Builder setPlaceDetails(TimeRange placeDetails) {
        copyOnWrite();
        ((LocationProto) this.instance).placeDetails = placeDetails;
        return this;
    }

    public final ListItem2Builder setName(String name) {
        copyOnWrite();
        ((LocationProto) this.instance).name = name;
        return this;
    }

    public final ListItem2Builder setSize(MessageBuilder builder) {
        copyOnWrite();
        ((LocationProto) this.instance).location = (GeoPoint) builder.build();
        return this;
    }

    public final ListItem2Builder clearPlaceDetails() {
        return setPlaceDetails(null);
    }

    public final ListItem2Builder clearLocationTag() {
        return setLocationTag(LocationProto.DEFAULT_INSTANCE.getLocationTag());
    }

    public final ListItem2Builder setPhone(String phone) {
        copyOnWrite();
        ((LocationProto) this.instance).phone = phone;
        return this;
    }

    public final ListItem2Builder setPlaceId(String placeId) {
        copyOnWrite();
        ((LocationProto) this.instance).placeId = placeId;
        return this;
    }

    public final ListItem2Builder setLocationTag(String locationTag) {
        copyOnWrite();
        ((LocationProto) this.instance).locationTag = locationTag;
        return this;
    }

    public final ListItem2Builder addAddressLines(String line) {
        return addAllAddressLines(java.util.Collections.singletonList(line));
    }

    public final ListItem2Builder addAllAddressLines(Iterable lines) {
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

    ListItem2Builder(byte unused) {
        this();
    }
}
