/*
 * Mutates an AppInfo that starts from AppInfo.DEFAULT_INSTANCE; setPackageName calls copyOnWrite
 * before any write, rejects null, then sets bit 0x1 and the value.
 */
package unnamed;

public final class AppInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private AppInfoBuilder() {
        super(AppInfo.DEFAULT_INSTANCE);
    }

    public final String getPackageName() {
        return ((AppInfo) this.instance).packageName;
    }

    public final AppInfoBuilder setPackageName(String value) {
        copyOnWrite();
        AppInfo message = (AppInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.packageName = value;
        return this;
    }

    /**
     * Used by AppInfo.dynamicMethod; the byte argument is ignored.
     */
    AppInfoBuilder(byte unused) {
        this();
    }
}
