/*
 * Fills a TileRangeProto that starts from its default instance. Each setter stores a GeoPoint and
 * sets that field's presence bit.
 */
package unnamed;

public final class TileRangeProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private TileRangeProtoBuilder() {
        super(TileRangeProto.DEFAULT_INSTANCE);
    }

    TileRangeProtoBuilder(byte unused) {
        this();
    }

    public final TileRangeProtoBuilder setStart(GeoPoint value) {
        // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        TileRangeProto message = (TileRangeProto) instance;
        message.start = value;
        // Sets bit 1, which hasStart tests.
        message.bitField0_ |= 1;
        return this;
    }

    public final TileRangeProtoBuilder setEnd(GeoPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        TileRangeProto message = (TileRangeProto) instance;
        message.end = value;
        message.bitField0_ |= 2;
        return this;
    }
}
