package unnamed;

public final class Preferences2 extends MessageBase
        implements MessageOrBuilder {

    private Preferences2() {
    }

    public int presenceBits;
    public int startLine;

    public final int getStartLine() {
        return this.startLine;
    }

    public int startColumn;

    public final int getStartColumn() {
        return this.startColumn;
    }

    public int endLine;

    public final int getEndLine() {
        return this.endLine;
    }

    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public int retryCount;

    public final boolean hasRetryCount() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public int maxRetries;

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public int timeoutMillis;

    public final boolean hasTimeoutMillis() {
        return (this.presenceBits & 0x40) != 0;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public int backoffMillis;

    public final boolean hasBackoffMillis() {
        return (this.presenceBits & 0x80) != 0;
    }

    public final int getBackoffMillis() {
        return this.backoffMillis;
    }

    public int batchSize;

    public final boolean hasBatchSize() {
        return (this.presenceBits & 0x100) != 0;
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public int queueSize;

    public final boolean hasQueueSize() {
        return (this.presenceBits & 0x200) != 0;
    }

    public final int getQueueSize() {
        return this.queueSize;
    }

    public int threadCount;

    public final boolean hasThreadCount() {
        return (this.presenceBits & 0x400) != 0;
    }

    public final int getThreadCount() {
        return this.threadCount;
    }

    public int priority;

    public final int getPriority() {
        return this.priority;
    }

    public int bufferSize;

    public final boolean hasBufferSize() {
        return (this.presenceBits & 0x1000) != 0;
    }

    public final int getBufferSize() {
        return this.bufferSize;
    }

    public int pollIntervalMillis;

    public final boolean hasPollIntervalMillis() {
        return (this.presenceBits & 0x2000) != 0;
    }

    public final int getPollIntervalMillis() {
        return this.pollIntervalMillis;
    }

    public int maxConnections;

    public final boolean hasMaxConnections() {
        return (this.presenceBits & 0x4000) != 0;
    }

    public final int getMaxConnections() {
        return this.maxConnections;
    }

    public int port;

    public final boolean hasPort() {
        return (this.presenceBits & 0x8000) != 0;
    }

    public final int getPort() {
        return this.port;
    }

    public int readTimeoutMillis;

    public final boolean hasReadTimeoutMillis() {
        return (this.presenceBits & 0x10000) != 0;
    }

    public final int getReadTimeoutMillis() {
        return this.readTimeoutMillis;
    }

    public int writeTimeoutMillis;

    public final boolean hasWriteTimeoutMillis() {
        return (this.presenceBits & 0x20000) != 0;
    }

    public final int getWriteTimeoutMillis() {
        return this.writeTimeoutMillis;
    }

    public int flushIntervalMillis;

    public final int getFlushIntervalMillis() {
        return this.flushIntervalMillis;
    }

    public int compressionLevel;

    public final boolean hasCompressionLevel() {
        return (this.presenceBits & 0x80000) != 0;
    }

    public final int getCompressionLevel() {
        return this.compressionLevel;
    }

    public int cacheSize;

    public final int getCacheSize() {
        return this.cacheSize;
    }

    public int maxEntries;

    public final boolean hasMaxEntries() {
        return (this.presenceBits & 0x400000) != 0;
    }

    public final int getMaxEntries() {
        return this.maxEntries;
    }

    public int ttlSeconds;

    public final int getTtlSeconds() {
        return this.ttlSeconds;
    }

    public static PreferencesBuilder newBuilder() {
        return (PreferencesBuilder) DEFAULT_INSTANCE.createBuilder();

    }

    public static final Preferences2 DEFAULT_INSTANCE = new Preferences2();

    static {
        registerDefaultInstance(Preferences2.class, DEFAULT_INSTANCE);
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
                return new Preferences2();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new PreferencesBuilder((byte) 0);
            }
            case 6: {
                Parser PARSERcopy = PARSER;
                if (PARSERcopy == null) {
                    synchronized (Preferences2.class) {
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
