/*
 * Engine settings message holding scalar limits, timings and sizes, connection strings, a nested
 * network-policy point and two enum fields for render mode and zone type. Several fields start at
 * non-zero defaults. Getters return those defaults whether or not the matching presence bit in
 * bitField is set, so the has-methods are the only way to tell a set value from a default. Enum
 * getters convert the stored int through forNumber and substitute a fixed constant when the number
 * is unknown. dynamicMethod supplies instances, builders, the default instance and a lazily built
 * parser.
 */
package unnamed;

public final class EngineConfig extends MessageBase implements MessageOrBuilder {
    public static final EngineConfig DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Presence bits used by the has-methods: 1 enabled, 2 maxFrames, 4 timeoutMs, 32 bufferSize,
     * 64 queueSize, 256 maxRetries, 1024 host, 2048 path, 4096 scheme, 32768 renderMode and 65536
     * zoneType.
     */
    public int bitField;
    public int maxFrames_;
    /**
     * A fresh instance reports a poll interval of 2000, buffer and queue sizes of 512, 4 max
     * retries and render mode 1, while every has-method returns false because bitField is 0.
     */
    public int pollIntervalMs_ = 2000;
    public int timeoutMs_;
    public int retryLimit_;
    public MapPoint networkPolicy_;
    public int threadCount_;
    public int batchSize_;
    /**
     * Raw enum number read through getZoneType; it starts at 0 because it has no initializer.
     */
    public int zoneType;
    public byte memoizedIsInitialized = 2;
    public boolean enabled_;
    public int bufferSize_ = 512;
    public int queueSize_ = 512;
    public String label_ = "";
    public String host_ = "";
    public int maxRetries_ = 4;
    public String path_ = "";
    public String scheme_ = "";
    public int renderMode_ = 1;
    
    private EngineConfig() {
    }
    
    public final boolean hasEnabled() {
        return (this.bitField & 1) != 0;
    }
    
    public final boolean isEnabled() {
        return this.enabled_;
    }
    
    public final boolean hasMaxFrames() {
        return (this.bitField & 2) != 0;
    }
    
    public final int getMaxFrames() {
        return this.maxFrames_;
    }
    
    public final boolean hasTimeoutMs() {
        return (this.bitField & 4) != 0;
    }
    
    public final int getPollIntervalMs() {
        return this.pollIntervalMs_;
    }
    
    public final int getTimeoutMs() {
        return this.timeoutMs_;
    }
    
    public final int getRetryLimit() {
        return this.retryLimit_;
    }
    
    public final boolean hasBufferSize() {
        return (this.bitField & 32) != 0;
    }
    
    public final int getBufferSize() {
        return this.bufferSize_;
    }
    
    public final boolean hasQueueSize() {
        return (this.bitField & 64) != 0;
    }
    
    public final int getQueueSize() {
        return this.queueSize_;
    }
    
    public final String getLabel() {
        return this.label_;
    }
    
    public final boolean hasMaxRetries() {
        return (this.bitField & 256) != 0;
    }
    
    public final int getMaxRetries() {
        return this.maxRetries_;
    }
    
    public final MapPoint getNetworkPolicy() {
        // An unset policy yields MapPoint.DEFAULT_INSTANCE rather than null.
        MapPoint policy = this.networkPolicy_;
        return policy == null ? MapPoint.DEFAULT_INSTANCE : policy;
    }
    
    public final boolean hasHost() {
        return (this.bitField & 1024) != 0;
    }
    
    public final String getHost() {
        return this.host_;
    }
    
    public final boolean hasPath() {
        return (this.bitField & 2048) != 0;
    }
    
    public final String getPath() {
        return this.path_;
    }
    
    public final boolean hasScheme() {
        return (this.bitField & 4096) != 0;
    }
    
    public final String getScheme() {
        return this.scheme_;
    }
    
    public final int getThreadCount() {
        return this.threadCount_;
    }
    
    public final int getBatchSize() {
        return this.batchSize_;
    }
    
    public final boolean hasRenderMode() {
        return (this.bitField & 32768) != 0;
    }
    
    public final RenderMode getRenderMode() {
        // Unknown numbers map to GOOGLE. For example, a stored 3 makes forNumber return null, so
        // the getter reports GOOGLE, the same as a stored 1.
        RenderMode mode = RenderMode.forNumber(this.renderMode_);
        return mode == null ? RenderMode.GOOGLE : mode;
    }
    
    public final boolean hasZoneType() {
        return (this.bitField & 65536) != 0;
    }
    
    public final ZoneType getZoneType() {
        // Numbers that ZoneType.forNumber does not recognise are reported as OUTDOOR instead of
        // null.
        ZoneType zone = ZoneType.forNumber(this.zoneType);
        return zone == null ? ZoneType.OUTDOOR : zone;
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
                // The RenderMode verifier passed here accepts only the numbers 1 and 2, the same
                // set that RenderMode.forNumber resolves.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        RenderMode.getVerifier(), "", "", ZoneType.getVerifier()});
            case 3:
                return new EngineConfig();
            case 4:
                return new EngineConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy parser creation under the class lock, with a single read of
                // the volatile field on the fast path.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EngineConfig.class) {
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
        // Runs once when the class is initialized, before outside code such as a builder
        // constructor can read DEFAULT_INSTANCE.
        EngineConfig engineConfig = new EngineConfig();
        DEFAULT_INSTANCE = engineConfig;
        MessageBase.registerDefaultInstance(EngineConfig.class, engineConfig);
    }
}
