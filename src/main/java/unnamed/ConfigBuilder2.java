package unnamed;

public final class ConfigBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private ConfigBuilder2() {
        super(ConfigMessage.defaultInstance);
    }

    @Deprecated
    public final boolean hasCount() {
        return (((ConfigMessage) this.instance).bitField & 1) != 0;
    }

    @Deprecated
    public final int getCount() {
        return ((ConfigMessage) this.instance).count;
    }

    @Deprecated
    public final ConfigBuilder2 setCount(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 1;
        configMessage.count = value;
        return this;
    }

    public final ConfigBuilder2 setEnabled(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4;
        configMessage.enabled = value;
        return this;
    }

    public final ConfigBuilder2 setVisible(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 8;
        configMessage.visible = value;
        return this;
    }

    public final ConfigBuilder2 setActive(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 16;
        configMessage.active = value;
        return this;
    }

    public final ConfigBuilder2 setLimit(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 64;
        configMessage.limit = value;
        return this;
    }

    public final ConfigBuilder2 setCompact(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 512;
        configMessage.compact = value;
        return this;
    }

    public final ConfigBuilder2 setSize(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 1024;
        configMessage.size = value;
        return this;
    }

    public final ConfigBuilder2 setName(String value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        configMessage.bitField |= 2048;
        configMessage.name = value;
        return this;
    }

    public final ConfigBuilder2 setOffset(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4096;
        configMessage.offset = value;
        return this;
    }

    public final ConfigBuilder2 setPrimary(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 32768;
        configMessage.primary = value;
        return this;
    }

    public final ConfigBuilder2 setPriority(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 65536;
        configMessage.priority = value;
        return this;
    }

    public final ConfigBuilder2 setExtra(ConfigBuilder builder) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.extra = (ConfigData) (MessageBase) builder.build();
        configMessage.bitField |= 131072;
        return this;
    }

    public final ConfigBuilder2 setSticky(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 262144;
        configMessage.sticky = value;
        return this;
    }

    public final ConfigBuilder2 setShown(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 1048576;
        configMessage.shown = value;
        return this;
    }

    public final ConfigBuilder2 setLocked(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4194304;
        configMessage.locked = value;
        return this;
    }

    /** Used by {@link ConfigMessage} to create new builders. */
    ConfigBuilder2(byte b) {
        this();
    }
}
