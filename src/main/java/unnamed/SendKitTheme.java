package unnamed;

/**
 * The sharing sheet's colors (color resource ids) and its status bar flag, in the order
 * ShareReservationsClickListener sets them through SendKitThemeBuilder. The getters carry the names
 * the views read them by.
 */
public final class SendKitTheme extends MessageBase
        implements MessageOrBuilder {

    private SendKitTheme() {
    }

    public int presenceBits;
    public int startLine;

    public final int getBackgroundColor() {
        return this.startLine;
    }

    public int startColumn;

    public final int getAccentColor() {
        return this.startColumn;
    }

    public int endLine;

    public final int getIconBackgroundColor() {
        return this.endLine;
    }

    public boolean enabled;

    public final boolean hasDarkStatusBar() {
        return this.enabled;
    }

    public int retryCount;

    public final boolean hasRetryCount() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final int getPrimaryTextColor() {
        return this.retryCount;
    }

    public int maxRetries;

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final int getSecondaryTextColor() {
        return this.maxRetries;
    }

    public int timeoutMillis;

    public final boolean hasTimeoutMillis() {
        return (this.presenceBits & 0x40) != 0;
    }

    public final int getHeaderBackgroundColor() {
        return this.timeoutMillis;
    }

    public int backoffMillis;

    public final boolean hasBackoffMillis() {
        return (this.presenceBits & 0x80) != 0;
    }

    public final int getBackoffMillis() {
        return this.backoffMillis;
    }

    public final int getHighlightColor() {
        return this.backoffMillis;
    }

    public int batchSize;

    public final boolean hasBatchSize() {
        return (this.presenceBits & 0x100) != 0;
    }

    public final int getAvatarColor() {
        return this.batchSize;
    }

    public int queueSize;

    public final boolean hasQueueSize() {
        return (this.presenceBits & 0x200) != 0;
    }

    public final int getHeaderTextColor() {
        return this.queueSize;
    }

    public int threadCount;

    public final boolean hasThreadCount() {
        return (this.presenceBits & 0x400) != 0;
    }

    public final int getLabelTextColor() {
        return this.threadCount;
    }

    public int priority;

    public final int getExpandedBackgroundColor() {
        return this.priority;
    }

    public int bufferSize;

    public final boolean hasBufferSize() {
        return (this.presenceBits & 0x1000) != 0;
    }

    public final int getCollapsedBackgroundColor() {
        return this.bufferSize;
    }

    public int pollIntervalMillis;

    public final boolean hasPollIntervalMillis() {
        return (this.presenceBits & 0x2000) != 0;
    }

    public final int getGlowBackgroundColor() {
        return this.pollIntervalMillis;
    }

    public int maxConnections;

    public final boolean hasMaxConnections() {
        return (this.presenceBits & 0x4000) != 0;
    }

    public final int getStatusBarColor() {
        return this.maxConnections;
    }

    public int port;

    public final boolean hasPort() {
        return (this.presenceBits & 0x8000) != 0;
    }

    public final int getDividerColor() {
        return this.port;
    }

    public int readTimeoutMillis;

    public final boolean hasReadTimeoutMillis() {
        return (this.presenceBits & 0x10000) != 0;
    }

    public final int getAvatarStrokeColor() {
        return this.readTimeoutMillis;
    }

    public int writeTimeoutMillis;

    public final boolean hasWriteTimeoutMillis() {
        return (this.presenceBits & 0x20000) != 0;
    }

    public final int getActionButtonColor() {
        return this.writeTimeoutMillis;
    }

    public int flushIntervalMillis;

    public final int getBadgeColorRes() {
        return this.flushIntervalMillis;
    }

    public int compressionLevel;

    public final boolean hasCompressionLevel() {
        return (this.presenceBits & 0x80000) != 0;
    }

    public final int getIconTint() {
        return this.compressionLevel;
    }

    public int cacheSize;

    public final int getCloseIconTint() {
        return this.cacheSize;
    }

    public int maxEntries;

    public final boolean hasMaxEntries() {
        return (this.presenceBits & 0x400000) != 0;
    }

    public final int getTargetTextColor() {
        return this.maxEntries;
    }

    public int ttlSeconds;

    public final int getGlowColor() {
        return this.ttlSeconds;
    }

    public static SendKitThemeBuilder newBuilder() {
        return (SendKitThemeBuilder) DEFAULT_INSTANCE.createBuilder();

    }

    public static final SendKitTheme DEFAULT_INSTANCE = new SendKitTheme();

    static {
        registerDefaultInstance(SendKitTheme.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int action, Object argument) {
        switch (action - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SendKitTheme();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new SendKitThemeBuilder((byte) 0);
            }
            case 6: {
                Parser PARSERcopy = PARSER;
                if (PARSERcopy == null) {
                    synchronized (SendKitTheme.class) {
                        PARSERcopy = PARSER;
                        if (PARSERcopy == null) {
                            PARSERcopy = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = PARSERcopy;
                        }
                    }
                }
                return PARSERcopy;
            }
        }
        throw new UnsupportedOperationException();
    }

}
