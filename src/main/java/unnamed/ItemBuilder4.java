package unnamed;

public final class ItemBuilder4 extends MessageBuilder implements MessageOrBuilder {
    private ItemBuilder4() {
        super(Info.DEFAULT_INSTANCE);
    }

    ItemBuilder4(byte unused) {
        this();
    }

    /** Sets the point of a place location. */
    public final ItemBuilder4 add(Size2 point) {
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

    public final ItemBuilder4 setKey(String key) {
        copyOnWrite();
        ((Info) this.instance).key = key;
        return this;
    }
}
