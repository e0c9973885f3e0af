package unnamed;

/**
 * Builder for ConfigData. Each setter marks its field present with its own bit, so a field set to
 * 0 still counts as set.
 */
public final class ConfigBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {

    private ConfigBuilder() {
        super(ConfigData.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder setWidth(int i) {
        // Called before every write. The builder starts from ConfigData.DEFAULT_INSTANCE.
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        // Bits run from 1 for width to 8192 for maxLines. Example: setWidth plus setTextSize
        // leaves bitField at 1 | 256 = 257.
        configData.bitField |= 1;
        configData.width = i;
        return this;
    }

    public final ConfigBuilder setHeight(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 2;
        configData.height = i;
        return this;
    }

    public final ConfigBuilder setMarginStart(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 4;
        configData.marginStart = i;
        return this;
    }

    public final ConfigBuilder setMarginEnd(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 8;
        configData.marginEnd = i;
        return this;
    }

    public final ConfigBuilder setPaddingStart(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 16;
        configData.paddingStart = i;
        return this;
    }

    public final ConfigBuilder setPaddingEnd(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 32;
        configData.paddingEnd = i;
        return this;
    }

    public final ConfigBuilder setPaddingTop(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 64;
        configData.paddingTop = i;
        return this;
    }

    public final ConfigBuilder setPaddingBottom(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 128;
        configData.paddingBottom = i;
        return this;
    }

    public final ConfigBuilder setTextSize(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 256;
        configData.textSize = i;
        return this;
    }

    public final ConfigBuilder setTextColor(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 512;
        configData.textColor = i;
        return this;
    }

    public final ConfigBuilder setBackground(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 1024;
        configData.background = i;
        return this;
    }

    public final ConfigBuilder setElevation(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 2048;
        configData.elevation = i;
        return this;
    }

    public final ConfigBuilder setRadius(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 4096;
        configData.radius = i;
        return this;
    }

    public final ConfigBuilder setMaxLines(int i) {
        ensureMutable();
        ConfigData configData = (ConfigData) this.message;
        configData.bitField |= 8192;
        configData.maxLines = i;
        return this;
    }

    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    ConfigBuilder(byte b) {
        this();
    }
}
