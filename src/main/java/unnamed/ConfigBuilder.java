/*
 * Fluent builder for ConfigData, starting from ConfigData.DEFAULT_INSTANCE. Each setter calls
 * copyOnWrite, stores one int field, ORs that field's own bit into bitField and returns the
 * builder for chaining. The bits double from 1 for width to 8192 for maxLines, one per setter in
 * declaration order, so bitField records which fields were set.
 */
package unnamed;

public final class ConfigBuilder extends MessageBuilder implements MessageOrBuilder {

    private ConfigBuilder() {
        // The first setter call goes through copyOnWrite before any field is written.
        super(ConfigData.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder setWidth(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        // Bits are ORed, so setting width twice keeps a single bit and the last value.
        configData.bitField |= 1;
        configData.width = i;
        return this;
    }

    public final ConfigBuilder setHeight(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 2;
        configData.height = i;
        return this;
    }

    public final ConfigBuilder setMarginStart(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        // Adds bit 4, so setWidth then setMarginStart sets bits 1 and 4, which gives 5 if no other
        // bits were set.
        configData.bitField |= 4;
        configData.marginStart = i;
        return this;
    }

    public final ConfigBuilder setMarginEnd(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 8;
        configData.marginEnd = i;
        return this;
    }

    public final ConfigBuilder setPaddingStart(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 16;
        configData.paddingStart = i;
        return this;
    }

    public final ConfigBuilder setPaddingEnd(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 32;
        configData.paddingEnd = i;
        return this;
    }

    public final ConfigBuilder setPaddingTop(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 64;
        configData.paddingTop = i;
        return this;
    }

    public final ConfigBuilder setPaddingBottom(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 128;
        configData.paddingBottom = i;
        return this;
    }

    public final ConfigBuilder setTextSize(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 256;
        configData.textSize = i;
        return this;
    }

    public final ConfigBuilder setTextColor(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 512;
        configData.textColor = i;
        return this;
    }

    public final ConfigBuilder setBackground(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 1024;
        configData.background = i;
        return this;
    }

    public final ConfigBuilder setElevation(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 2048;
        configData.elevation = i;
        return this;
    }

    public final ConfigBuilder setRadius(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        configData.bitField |= 4096;
        configData.radius = i;
        return this;
    }

    public final ConfigBuilder setMaxLines(int i) {
        copyOnWrite();
        ConfigData configData = (ConfigData) this.instance;
        // 8192 is bit 13, the last of fourteen flags; one more field would take 16384.
        configData.bitField |= 8192;
        configData.maxLines = i;
        return this;
    }

    /**
     * Package-private entry point; the byte argument is ignored and only selects this overload.
     */
    ConfigBuilder(byte b) {
        this();
    }
}
