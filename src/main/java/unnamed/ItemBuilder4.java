package unnamed;

public final class ItemBuilder4 extends MessageBuilder implements MessageOrBuilder {
    private ItemBuilder4() {
        super(Info.DEFAULT_INSTANCE);
    }

    ItemBuilder4(byte unused) {
        this();
    }

    /** Sets the point of a place location. */
    public final ItemBuilder4 add(GeoPoint point) {
        copyOnWrite();
        ((Info) this.instance).point = point;
        return this;
    }

    /** Sets the range of a place location. */
    public final ItemBuilder4 add(TileRangeProto range) {
        copyOnWrite();
        ((Info) this.instance).range = range;
        return this;
    }

    /** Sets the content id of a place location. */
    public final ItemBuilder4 add(TimeRange contentId) {
        copyOnWrite();
        ((Info) this.instance).contentId = contentId;
        return this;
    }

    public final ItemBuilder4 setTimeZoneId(String timeZoneId) {
        copyOnWrite();
        ((Info) this.instance).timeZoneId = timeZoneId;
        return this;
    }

    public final ItemBuilder4 setMid(String mid) {
        copyOnWrite();
        ((Info) this.instance).mid = mid;
        return this;
    }

    public final ItemBuilder4 setFeatureId(String featureId) {
        copyOnWrite();
        ((Info) this.instance).featureId = featureId;
        return this;
    }

    public final ItemBuilder4 setKey(String key) {
        copyOnWrite();
        ((Info) this.instance).key = key;
        return this;
    }
    public final ItemBuilder4 setContentId(MessageBuilder builder) {
        return add((TimeRange) builder.build());
    }

    public final ItemBuilder4 setPoint(MessageBuilder builder) {
        return add((GeoPoint) builder.build());
    }

    public final boolean hasValue() {
        return ((Info) this.instance).hasPoint();
    }

    public final ItemBuilder4 setValue(GeoPoint point) {
        return add(point);
    }

    public final ItemBuilder4 setCategory(TileRangeProto range) {
        return add(range);
    }

    public final ItemBuilder4 clearCategory() {
        copyOnWrite();
        ((Info) this.instance).range = null;
        return this;
    }

    public final ItemBuilder4 setName(String name) {
        copyOnWrite();
        ((Info) this.instance).name = name;
        return this;
    }

    public final ItemBuilder4 setSubtitle(String subtitle) {
        copyOnWrite();
        ((Info) this.instance).subtitle = subtitle;
        return this;
    }

    public final ItemBuilder4 clearSubtitle() {
        return setSubtitle(Info.DEFAULT_INSTANCE.getSubtitle());
    }

    public final ItemBuilder4 setNote(String note) {
        copyOnWrite();
        ((Info) this.instance).note = note;
        return this;
    }

    public final ItemBuilder4 clearNote() {
        return setNote(Info.DEFAULT_INSTANCE.getNote());
    }

    public final ItemBuilder4 setAddress(String address) {
        copyOnWrite();
        ((Info) this.instance).address = address;
        return this;
    }

    public final ItemBuilder4 setTimeRange(TimeRange timeRange) {
        copyOnWrite();
        ((Info) this.instance).timeRange = timeRange;
        return this;
    }

    public final ItemBuilder4 setTitle(String title) {
        // Info reads its title from name.
        return setName(title);
    }

    public final ItemBuilder4 setDescription(String description) {
        copyOnWrite();
        ((Info) this.instance).description = description;
        return this;
    }

    public final ItemBuilder4 setId(String id) {
        copyOnWrite();
        ((Info) this.instance).id = id;
        return this;
    }
}
