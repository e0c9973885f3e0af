package unnamed;

public final class SendKitThemeBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private SendKitThemeBuilder() {
        super(SendKitTheme.DEFAULT_INSTANCE);
    }

    public final SendKitThemeBuilder setStartLine(int lines) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 1;
        preferences.backgroundColor = lines;
        return this;
    }

    public final SendKitThemeBuilder setStartColumn(int column) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 2;
        preferences.accentColor = column;
        return this;
    }

    public final SendKitThemeBuilder setEndLine(int line) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 4;
        preferences.iconBackgroundColor = line;
        return this;
    }

    public final SendKitThemeBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 8;
        preferences.darkStatusBar = enabled;
        return this;
    }

    public final SendKitThemeBuilder setRetryCount(int timeout) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x10;
        preferences.primaryTextColor = timeout;
        return this;
    }

    public final SendKitThemeBuilder setMaxRetries(int retries) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x20;
        preferences.secondaryTextColor = retries;
        return this;
    }

    public final SendKitThemeBuilder setTimeoutMillis(int millis) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x40;
        preferences.headerBackgroundColor = millis;
        return this;
    }

    public final SendKitThemeBuilder setBackoffMillis(int backoff) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x80;
        preferences.highlightColor = backoff;
        return this;
    }

    public final SendKitThemeBuilder setBatchSize(int size) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x100;
        preferences.avatarColor = size;
        return this;
    }

    public final SendKitThemeBuilder setQueueSize(int size) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x200;
        preferences.headerTextColor = size;
        return this;
    }

    public final SendKitThemeBuilder setThreadCount(int count) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x400;
        preferences.labelTextColor = count;
        return this;
    }

    public final SendKitThemeBuilder setPriority(int priority) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x800;
        preferences.expandedBackgroundColor = priority;
        return this;
    }

    public final SendKitThemeBuilder setBufferSize(int size) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x1000;
        preferences.collapsedBackgroundColor = size;
        return this;
    }

    public final SendKitThemeBuilder setPollIntervalMillis(int millis) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x2000;
        preferences.glowBackgroundColor = millis;
        return this;
    }

    public final SendKitThemeBuilder setMaxConnections(int connections) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x4000;
        preferences.statusBarColor = connections;
        return this;
    }

    public final SendKitThemeBuilder setPort(int port) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x8000;
        preferences.dividerColor = port;
        return this;
    }

    public final SendKitThemeBuilder setReadTimeoutMillis(int millis) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x10000;
        preferences.avatarStrokeColor = millis;
        return this;
    }

    public final SendKitThemeBuilder setWriteTimeoutMillis(int millis) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x20000;
        preferences.actionButtonColor = millis;
        return this;
    }

    public final SendKitThemeBuilder setFlushIntervalMillis(int millis) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x40000;
        preferences.badgeColorRes = millis;
        return this;
    }

    public final SendKitThemeBuilder setCompressionLevel(int level) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x80000;
        preferences.iconTint = level;
        return this;
    }

    public final SendKitThemeBuilder setCacheSize(int cacheSize) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x200000;
        preferences.closeIconTint = cacheSize;
        return this;
    }

    public final SendKitThemeBuilder setMaxEntries(int entries) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x400000;
        preferences.targetTextColor = entries;
        return this;
    }

    public final SendKitThemeBuilder setTtlSeconds(int seconds) {
        copyOnWrite();
        SendKitTheme preferences = (SendKitTheme) this.instance;
        preferences.presenceBits |= 0x800000;
        preferences.glowColor = seconds;
        return this;
    }

    SendKitThemeBuilder(byte b) {
        this();
    }

}
