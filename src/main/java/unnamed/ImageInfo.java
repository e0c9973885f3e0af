/*
 * Describes an image by width, height, quality and two flags, each with a bitField bit recording
 * whether it was set, plus a repeated list of format numbers. Formats are stored as raw ints,
 * which ImageInfoBuilder.addFormats fills with each constant's number. On read they become
 * TileImageFormat through FORMAT_CONVERTER. dynamicMethod serves the runtime with instances,
 * builders, the shared default and a lazily built parser.
 */
package unnamed;

public final class ImageInfo extends MessageBase implements MessageOrBuilder {
    /**
     * Shared by every instance to convert stored format numbers; unknown numbers read back as PNG.
     */
    public static final ValueConverter FORMAT_CONVERTER;
    public static final ImageInfo DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int width;
    public int height;
    public int quality;
    public IntProtoList formats;
    public boolean progressive;
    public boolean cacheable;
    /**
     * Presence bits: 1 width, 2 height, 4 quality, 8 progressive, 16 cacheable.
     */
    public int bitField;

    public final boolean hasWidth() {
        return (bitField & 1) != 0;
    }

    public final int getWidth() {
        return width;
    }

    public final boolean hasHeight() {
        return (bitField & 2) != 0;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean hasQuality() {
        return (bitField & 4) != 0;
    }

    public final int getQuality() {
        return quality;
    }

    public final int getFormatsCount() {
        // Counts raw entries, including numbers that getFormats will report as PNG because
        // TileImageFormat doesn't know them.
        return formats.size();
    }

    public final TileImageFormat getFormats(int index) {
        // A stored number that forNumber rejects comes back as PNG rather than null.
        return (TileImageFormat) ImageInfo.FORMAT_CONVERTER.convert(formats.getInt(index));
    }

    public final boolean hasProgressive() {
        return (bitField & 8) != 0;
    }

    public final boolean getProgressive() {
        return progressive;
    }

    public final boolean hasCacheable() {
        return (bitField & 16) != 0;
    }

    public final boolean getCacheable() {
        // Returns true until changed, because the constructor defaults cacheable to true while
        // leaving its presence bit 16 clear.
        return cacheable;
    }

    private ImageInfo() {
        // Starts on the shared empty list; the builder replaces it with a mutable copy before the
        // first add.
        formats = IntProtoArrayList.EMPTY_LIST;
        cacheable = true;
    }

    public static ImageInfoBuilder newBuilder() {
        return (ImageInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Serves the runtime's requests by number: init state, schema, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        TileImageFormat.internalGetVerifier(),
                        "",
                        ""};
                return newMessageInfo(ImageInfo.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ImageInfo();
            case 4:
                return new ImageInfoBuilder((byte) 0);
            case 5:
                return ImageInfo.DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;

                if (parser == null) {
                    synchronized (ImageInfo.class) {
                        parser = PARSER;

                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ImageInfo();
        registerDefaultInstance(ImageInfo.class, DEFAULT_INSTANCE);
        // Assigned after DEFAULT_INSTANCE is built; the constructor doesn't read it, so building
        // the default first doesn't need it.
        FORMAT_CONVERTER = new ImageFormatTypeConverter();
    }
}
