/*
 * Message type for one layer: width, height, a direction kept as its number, and a ByteString
 * payload. getDirection turns the stored number into a LayerDirection, and the field description
 * passes LayerDirection's verifier beside the field entries. dynamicMethod answers the base
 * class's numbered requests and builds the parser once, on first use.
 */
package unnamed;

public final class Layer2 extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Layer2 DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public int width_;
    public int height_;
    public int direction_;
    public ByteString payload_;

    private Layer2() {
        this.memoizedIsInitialized = 2;
        // direction_ starts at 1 rather than 0 and the payload starts empty, so a fresh layer
        // still returns values.
        this.direction_ = 1;
        this.payload_ = ByteString.EMPTY;
    }

    public final int getWidth() {
        return this.width_;
    }

    public final int getHeight() {
        return this.height_;
    }

    public final boolean hasDirection() {
        // Bit 4 records an explicitly set direction; the starting value 1 in direction_ does not
        // set it.
        return (this.bitField0_ & 4) != 0;
    }

    public final LayerDirection getDirection() {
        // Numbers that LayerDirection.forNumber does not recognize fall back to FRONT, so this
        // never returns null.
        LayerDirection result = LayerDirection.forNumber(this.direction_);
        return (result == null) ? LayerDirection.FRONT : result;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0) {
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        Layer2.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", LayerDirection.getVerifier()});
            case 4:
                return new Layer2();
            case 5:
                return new LayerBuilder2((byte) 0);
            case 6:
                return Layer2.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking creates the shared parser once and lets later callers
                // skip the lock.
                Parser parser = Layer2.PARSER;
                if (parser == null) {
                    synchronized (Layer2.class) {
                        parser = Layer2.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Layer2.DEFAULT_INSTANCE);
                            Layer2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new Layer2();
        MessageBase.registerDefaultInstance(Layer2.class, DEFAULT_INSTANCE);
    }
}
