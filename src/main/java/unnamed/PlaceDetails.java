/*
 * Message type grouping a place's name, an AppConfig address, a BlobData snippet, a Frame of
 * layers, a Tile4 tile, a BlobInfo blob, a deprecated label and a verified flag. Each field has a
 * has-method that tests its own bit in bitField0_, from 1 for name up to 0x80 for verified, plus a
 * getter. Getters for message fields return that type's DEFAULT_INSTANCE when the field is null,
 * so reads can be chained without null checks; the has-methods tell set fields from unset ones.
 */
package unnamed;

public final class PlaceDetails extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final PlaceDetails DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public String name_;
    public AppConfig address_;
    public BlobData snippet_;
    public Frame layers_;
    public Tile4 tile_;
    public BlobInfo blob_;
    public String label_;
    public boolean verified_;

    private PlaceDetails() {
        // The strings start as empty text rather than null; the message fields stay null and are
        // covered by the getters' defaults.
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        this.label_ = "";
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasAddress() {
        return (this.bitField0_ & 2) != 0;
    }

    public final AppConfig getAddress() {
        // For example, on a fresh PlaceDetails hasAddress() is false and getAddress() returns
        // AppConfig.DEFAULT_INSTANCE.
        return (this.address_ == null) ? AppConfig.DEFAULT_INSTANCE : this.address_;
    }

    public final boolean hasSnippet() {
        return (this.bitField0_ & 4) != 0;
    }

    public final BlobData getSnippet() {
        return (this.snippet_ == null) ? BlobData.DEFAULT_INSTANCE : this.snippet_;
    }

    public final boolean hasLayers() {
        // Bit 8 is the fourth presence bit, after 1, 2 and 4 for name, address and snippet.
        return (this.bitField0_ & 8) != 0;
    }

    public final Frame getLayers() {
        return (this.layers_ == null) ? Frame.DEFAULT_INSTANCE : this.layers_;
    }

    public final boolean hasTile() {
        return (this.bitField0_ & 0x10) != 0;
    }

    public final Tile4 getTile() {
        return (this.tile_ == null) ? Tile4.DEFAULT_INSTANCE : this.tile_;
    }

    public final boolean hasBlob() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public final BlobInfo getBlob() {
        return (this.blob_ == null) ? BlobInfo.DEFAULT_INSTANCE : this.blob_;
    }

    @Deprecated
    public final boolean hasLabel() {
        return (this.bitField0_ & 0x40) != 0;
    }

    @Deprecated
    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasVerified() {
        // Verified uses 0x80, the highest bit here. On a fresh message isVerified reads false and
        // this returns false.
        return (this.bitField0_ & 0x80) != 0;
    }

    public final boolean isVerified() {
        return this.verified_;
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
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", "", ""});
            case 4:
                return new PlaceDetails();
            case 5:
                return new PlaceDetailsBuilder((byte) 0);
            case 6:
                return PlaceDetails.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: only a caller that still sees null inside the lock
                // creates the parser, and the volatile field publishes it to other threads.
                Parser parser = PlaceDetails.PARSER;
                if (parser == null) {
                    synchronized (PlaceDetails.class) {
                        parser = PlaceDetails.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(PlaceDetails.DEFAULT_INSTANCE);
                            PlaceDetails.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static Parser getParser() {
        // Asks the default instance's dynamicMethod for MethodToInvoke.GET_PARSER and casts the
        // answer, so no new message is created just to get a parser.
        return (Parser) PlaceDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    static {
        DEFAULT_INSTANCE = new PlaceDetails();
        MessageBase.registerDefaultInstance(PlaceDetails.class, DEFAULT_INSTANCE);
    }
}
