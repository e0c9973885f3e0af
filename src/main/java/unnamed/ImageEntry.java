/*
 * Defines a lite message holding an id string and image bytes, both starting empty rather than
 * null. dynamicMethod answers MessageBase's numbered operations, including fresh instances,
 * builders, the shared default instance and a lazily built parser.
 */
package unnamed;

/**
 * One image of a map chunk: its id and its bytes.
 */
public final class ImageEntry extends MessageBase implements MessageOrBuilder {
    /**
     * Built at class initialization before the static block registers it, so the registered
     * default is not null.
     */
    public static final ImageEntry DEFAULT_INSTANCE = new ImageEntry();
    public static volatile Parser PARSER;
    public String id_ = "";
    public ByteString image_ = ByteString.EMPTY;

    private ImageEntry() {
    }

    public final String getId() {
        return this.id_;
    }

    public final ByteString getImage() {
        return this.image_;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ImageEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: volatile PARSER and the re-check under the class lock
                // together leave one shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ImageEntry.class) {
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

    public static ImageEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        MessageBase.registerDefaultInstance(ImageEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Builders start from the default instance; this one adds no setters.
     */
    public static final class Builder extends MessageBuilder implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
