/*
 * A protobuf-lite message with two optional GeoPoint fields, start and end. Presence is tracked in
 * bitField0_, where bit 1 is start and bit 2 is end, and TileRangeProtoBuilder sets these bits.
 * The getters fall back to GeoPoint.DEFAULT_INSTANCE, so they never return null. dynamicMethod
 * serves the runtime's requests by number, from 1 to 7.
 */
package unnamed;

/**
 * A TileRange on the wire: its start and end tiles.
 */
public final class TileRangeProto extends MessageBase implements MessageOrBuilder {
    public static final TileRangeProto DEFAULT_INSTANCE = new TileRangeProto();
    public static volatile Parser PARSER;

    /**
     * Set only by the builder's setters; hasStart and hasEnd read this field, not the references.
     */
    public int bitField0_;
    public GeoPoint start;
    public GeoPoint end;

    static {
        registerDefaultInstance(TileRangeProto.class, DEFAULT_INSTANCE);
    }

    private TileRangeProto() {
    }

    public static TileRangeProtoBuilder newBuilder() {
        return (TileRangeProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasStart() {
        return (bitField0_ & 1) != 0;
    }

    public final GeoPoint getStart() {
        return start == null ? GeoPoint.DEFAULT_INSTANCE : start;
    }

    public final boolean hasEnd() {
        return (bitField0_ & 2) != 0;
    }

    public final GeoPoint getEnd() {
        return end == null ? GeoPoint.DEFAULT_INSTANCE : end;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            // Initialization state: 1 means the message is always initialized.
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 4:
                return new TileRangeProto();
            case 5:
                return new TileRangeProtoBuilder((byte) 0);
            case 6:
                return DEFAULT_INSTANCE;
            // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
            // fully built parser, and only one is ever created.
            case 7:
                Parser result = PARSER;
                if (result == null) {
                    synchronized (TileRangeProto.class) {
                        result = PARSER;
                        if (result == null) {
                            PARSER = result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
