/*
 * Fills an Info message one field at a time. Each setter calls copyOnWrite, writes one field of
 * the builder's instance and returns the builder so calls can be chained. Three add overloads,
 * chosen by argument type, set point, range and contentId. setValue, setCategory and the
 * builder-taking setPoint and setContentId all go through those overloads. Clearing works two
 * ways: range is set to null, while subtitle and note go back to the default instance's values.
 */
package unnamed;

public final class InfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private InfoBuilder() {
        super(Info.DEFAULT_INSTANCE);
    }

    /**
     * The package-visible constructor only delegates to the private one, which starts from
     * Info.DEFAULT_INSTANCE.
     */
    InfoBuilder(byte unused) {
        this();
    }

    /** Sets the point of a place location. */
    public final InfoBuilder add(GeoPoint point) {
        // copyOnWrite comes before every write so the builder changes its own instance and not one
        // a build call has already handed out.
        copyOnWrite();
        ((Info) this.instance).point = point;
        return this;
    }

    /** Sets the range of a place location. */
    public final InfoBuilder add(TileRangeProto range) {
        copyOnWrite();
        ((Info) this.instance).range = range;
        return this;
    }

    /** Sets the content id of a place location. */
    public final InfoBuilder add(TimeRange contentId) {
        copyOnWrite();
        ((Info) this.instance).contentId = contentId;
        return this;
    }

    public final InfoBuilder setTimeZoneId(String timeZoneId) {
        copyOnWrite();
        ((Info) this.instance).timeZoneId = timeZoneId;
        return this;
    }

    public final InfoBuilder setMid(String mid) {
        copyOnWrite();
        ((Info) this.instance).mid = mid;
        return this;
    }

    public final InfoBuilder setFeatureId(String featureId) {
        copyOnWrite();
        ((Info) this.instance).featureId = featureId;
        return this;
    }

    public final InfoBuilder setKey(String key) {
        copyOnWrite();
        ((Info) this.instance).key = key;
        return this;
    }
    /**
     * Builds the given builder and casts the result to TimeRange, so a builder of any other
     * message fails with ClassCastException. The value lands in contentId, not in the separate
     * timeRange field that setTimeRange writes.
     */
    public final InfoBuilder setContentId(MessageBuilder builder) {
        return add((TimeRange) builder.build());
    }

    /**
     * Same pattern as setContentId: the built message must be a GeoPoint, and it is stored in
     * point.
     */
    public final InfoBuilder setPoint(MessageBuilder builder) {
        return add((GeoPoint) builder.build());
    }

    /**
     * Reports Info.hasPoint, so it pairs with setValue, which writes point.
     */
    public final boolean hasValue() {
        return ((Info) this.instance).hasPoint();
    }

    public final InfoBuilder setValue(GeoPoint point) {
        return add(point);
    }

    public final InfoBuilder setCategory(TileRangeProto range) {
        return add(range);
    }

    /**
     * Undoes setCategory by nulling range, the field that add(TileRangeProto) writes.
     */
    public final InfoBuilder clearCategory() {
        copyOnWrite();
        ((Info) this.instance).range = null;
        return this;
    }

    public final InfoBuilder setName(String name) {
        copyOnWrite();
        ((Info) this.instance).name = name;
        return this;
    }

    public final InfoBuilder setSubtitle(String subtitle) {
        copyOnWrite();
        ((Info) this.instance).subtitle = subtitle;
        return this;
    }

    public final InfoBuilder clearSubtitle() {
        // Resets subtitle to the default instance's value instead of null, and clearNote does the
        // same for note.
        return setSubtitle(Info.DEFAULT_INSTANCE.getSubtitle());
    }

    public final InfoBuilder setNote(String note) {
        copyOnWrite();
        ((Info) this.instance).note = note;
        return this;
    }

    public final InfoBuilder clearNote() {
        return setNote(Info.DEFAULT_INSTANCE.getNote());
    }

    public final InfoBuilder setAddress(String address) {
        copyOnWrite();
        ((Info) this.instance).address = address;
        return this;
    }

    public final InfoBuilder setTimeRange(TimeRange timeRange) {
        copyOnWrite();
        ((Info) this.instance).timeRange = timeRange;
        return this;
    }

    public final InfoBuilder setTitle(String title) {
        // Info reads its title from name.
        return setName(title);
    }

    public final InfoBuilder setDescription(String description) {
        copyOnWrite();
        ((Info) this.instance).description = description;
        return this;
    }

    public final InfoBuilder setId(String id) {
        copyOnWrite();
        ((Info) this.instance).id = id;
        return this;
    }
}
