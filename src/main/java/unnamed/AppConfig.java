/*
 * Top-level configuration message grouping engine, display and segment settings, an optional style
 * payload pair and a repeated list of Annotation2 entries. Getters for nested messages never
 * return null: an unset field falls back to that type's DEFAULT_INSTANCE, so callers can chain
 * calls such as getEngineConfig().getMaxFrames() without checks. Only the style payload has a
 * presence test, through bit 8 of bitField. dynamicMethod serves instances, builders, the default
 * instance and a lazily made parser, which getParser requests through the GET_PARSER selector.
 */
package unnamed;

public final class AppConfig extends MessageBase implements MessageOrBuilder {
    public static final AppConfig DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public EngineConfig engineConfig_;
    public DisplayConfig displayConfig_;
    public SegmentConfig segmentConfig_;
    public PayloadPair styleConfig_;
    /**
     * Starts at 2, which the first case of dynamicMethod reports until the second case overwrites
     * it with 1 for a non-null argument or 0 for null.
     */
    public byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list, so getEntriesCount returns 0 until entries are added.
     */
    public ProtoList entries_ = ProtoArrayList.EMPTY_LIST;
    
    private AppConfig() {
    }
    
    public final EngineConfig getEngineConfig() {
        EngineConfig engineConfig = this.engineConfig_;
        return engineConfig == null ? EngineConfig.DEFAULT_INSTANCE : engineConfig;
    }
    
    public final DisplayConfig getDisplayConfig() {
        DisplayConfig displayConfig = this.displayConfig_;
        return displayConfig == null ? DisplayConfig.DEFAULT_INSTANCE : displayConfig;
    }
    
    public final SegmentConfig getSegmentConfig() {
        SegmentConfig segmentConfig = this.segmentConfig_;
        return segmentConfig == null ? SegmentConfig.DEFAULT_INSTANCE : segmentConfig;
    }
    
    public final int getEntriesCount() {
        return this.entries_.size();
    }
    
    /**
     * Valid indices run from 0 to getEntriesCount() minus 1, and each element is cast to
     * Annotation2.
     */
    public final Annotation2 getEntries(int i) {
        return (Annotation2) this.entries_.get(i);
    }
    
    public final boolean hasStyleConfig() {
        return (this.bitField & 8) != 0;
    }
    
    public final PayloadPair getStyleConfig() {
        PayloadPair payloadPair = this.styleConfig_;
        return payloadPair == null ? PayloadPair.DEFAULT_INSTANCE : payloadPair;
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", Annotation2.class});
            case 3:
                return new AppConfig();
            case 4:
                return new AppConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked pattern as the other messages: the lock and the second read
                // make concurrent first calls share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppConfig.class) {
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
    
    public static Parser getParser() {
        // Static entry point, so callers need no AppConfig instance; the default instance's
        // dynamicMethod answers the request.
        return (Parser) DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
    
    static {
        AppConfig appConfig = new AppConfig();
        DEFAULT_INSTANCE = appConfig;
        MessageBase.registerDefaultInstance(AppConfig.class, appConfig);
    }
}
