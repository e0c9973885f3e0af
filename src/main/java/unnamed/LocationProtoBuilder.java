/*
 * Changes a LocationProto held as the builder's instance, calling copyOnWrite before each write.
 * Setters take either a value or a builder to build, and they return this for chaining. Apart from
 * setLocality, they store null without a check, and none of them touches bitField0.
 */
package unnamed;

public final class LocationProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private LocationProtoBuilder() {
        super(LocationProto.DEFAULT_INSTANCE);
    }

    /**
     * The builder is built now and cast to TimeRange, so a builder of another type throws
     * ClassCastException.
     */
    public final LocationProtoBuilder setFeatureKey(MessageBuilder builder) {
        copyOnWrite();
        LocationProto locationProto = (LocationProto) this.instance;
        locationProto.featureKey = (TimeRange) builder.build();
        return this;
    }

    /**
     * Overloaded with setLocation(GeoPoint); this one builds the builder and casts the result to
     * GeoPoint.
     */
    public final LocationProtoBuilder setLocation(MessageBuilder builder) {
        copyOnWrite();
        LocationProto locationProto = (LocationProto) this.instance;
        locationProto.location = (GeoPoint) builder.build();
        return this;
    }

    public final LocationProtoBuilder setLocality(String value) {
        copyOnWrite();
        LocationProto locationProto = (LocationProto) this.instance;
        // The only null check in this builder comes after copyOnWrite, so null throws
        // NullPointerException after the copy step has run.
        if (value == null) {
            throw new NullPointerException();
        }
        locationProto.locality = value;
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
        // Null makes hasPlaceDetails false and makes getPlaceDetails return
        // TimeRange.DEFAULT_INSTANCE.
        return setPlaceDetails(null);
    }

    public final LocationProtoBuilder clearLocationTag() {
        // Resets to the default instance's value rather than to null.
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
        // Wraps the one line so that a single append takes the same copy-then-add path.
        return addAllAddressLines(java.util.Collections.singletonList(line));
    }

    public final LocationProtoBuilder addAllAddressLines(Iterable lines) {
        copyOnWrite();
        LocationProto locationProto = (LocationProto) this.instance;
        // Copying only when unmodifiable leaves the shared EMPTY_LIST untouched; lines are then
        // appended in the iterable's order.
        if (!locationProto.addressLines.isModifiable()) {
            locationProto.addressLines = MessageBase.mutableCopy(locationProto.addressLines);
        }
        for (Object line : lines) {
            locationProto.addressLines.add(line);
        }
        return this;
    }

    /**
     * LocationProto.dynamicMethod creates builders through this constructor, because the
     * no-argument one is private.
     */
    LocationProtoBuilder(byte unused) {
        this();
    }
}
