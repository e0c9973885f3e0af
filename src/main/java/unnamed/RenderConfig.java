package unnamed;

public final class RenderConfig extends MessageBase implements MessageOrBuilder {
    /**
     * Holds ImageFormat ids as ints, appended by RenderConfigBuilder.addFormat.
     */
    public IntProtoList formats;
    public IntProtoList copyrightModes;
    public ProtoList layers;
    public float scale;
    public int screenSize;
    public int zoomLevel;
    public int language;
    public int bitField0;

    public static volatile Parser PARSER;
    public static final ValueConverter imageFormatConverter = new ImageFormatMap();
    public static final ValueConverter copyrightModeConverter = new CopyrightModeMap();
    /**
     * Declared after the converters, so they are initialized before the default instance is
     * constructed and registered below.
     */
    public static final RenderConfig DEFAULT_INSTANCE = new RenderConfig();

    static {
        MessageBase.registerDefaultInstance(RenderConfig.class, DEFAULT_INSTANCE);
    }

    private RenderConfig() {
        this.formats = IntProtoArrayList.EMPTY_LIST;
        this.copyrightModes = IntProtoArrayList.EMPTY_LIST;
        // These are defaults without presence bits. A screenSize of 1 maps to ScreenSize.SMALL
        // through ScreenSize.forNumber, and scale starts at 1.0.
        this.screenSize = 1;
        this.language = 1;
        this.scale = 1.0f;
        // All three lists begin as shared empty lists, and the builder swaps in a mutable copy
        // before the first add.
        this.layers = ProtoArrayList.EMPTY_LIST;
    }

    public static RenderConfigBuilder newBuilder() {
        return (RenderConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int n, Object element) {
        switch (n - 1) {
            case 0: {
                // No cached flag exists, so case 0 always answers 1, and case 1 is a no-op.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] arrobject = {"", "", "", ImageFormat.verifier(), "", CopyrightMode.verifier(), "", ScreenSize.verifier(), "", Language.verifier(), "", "", LayerSpec.class};
                return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new RenderConfig();
            }
            case 4: {
                return new RenderConfigBuilder((byte) 0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER means concurrent first calls share
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RenderConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any operation code outside 1 to 7.
        throw new UnsupportedOperationException();
    }
}
