/*
 * Builds a ConfigMessage by editing the instance that starts as its default instance. Every setter
 * first calls copyOnWrite, then stores the value and sets that field's bit in bitField to mark it
 * present. The deprecated count methods use bit 1 and each other setter uses its own bit; hasCount
 * is the only presence check this builder offers.
 */
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }

    @Deprecated
    public final boolean hasCount() {
        // Reads the instance being built, so it reflects setCount calls made on this builder.
        return (((ConfigMessage) this.instance).bitField & 1) != 0;
    }

    @Deprecated
    public final int getCount() {
        return ((ConfigMessage) this.instance).count;
    }

    @Deprecated
    public final ConfigMessageBuilder setCount(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        // The or keeps other fields' bits; no setter here clears a bit, so a field once set stays
        // marked present.
        configMessage.bitField |= 1;
        configMessage.count = value;
        return this;
    }

    /**
     * Bits by field: enabled 4, visible 8, active 16, limit 64, compact 512, size 1024, name 2048,
     * offset 4096, primary 32768, priority 65536, extra 131072, sticky 262144, shown 1048576,
     * locked 4194304.
     */
    public final ConfigMessageBuilder setEnabled(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4;
        configMessage.enabled = value;
        return this;
    }

    public final ConfigMessageBuilder setVisible(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 8;
        configMessage.visible = value;
        return this;
    }

    public final ConfigMessageBuilder setActive(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 16;
        configMessage.active = value;
        return this;
    }

    public final ConfigMessageBuilder setLimit(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 64;
        configMessage.limit = value;
        return this;
    }

    public final ConfigMessageBuilder setCompact(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 512;
        configMessage.compact = value;
        return this;
    }

    public final ConfigMessageBuilder setSize(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 1024;
        configMessage.size = value;
        return this;
    }

    public final ConfigMessageBuilder setName(String value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        // A null name throws after copyOnWrite but before the bit is set, so the message keeps its
        // earlier name and presence.
        if (value == null) {
            throw new NullPointerException();
        }
        configMessage.bitField |= 2048;
        configMessage.name = value;
        return this;
    }

    public final ConfigMessageBuilder setOffset(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4096;
        configMessage.offset = value;
        return this;
    }

    public final ConfigMessageBuilder setPrimary(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 32768;
        configMessage.primary = value;
        return this;
    }

    public final ConfigMessageBuilder setPriority(int value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 65536;
        configMessage.priority = value;
        return this;
    }

    public final ConfigMessageBuilder setExtra(ConfigBuilder builder) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        // The passed builder is built at this call; the bit is set afterwards, so if build throws,
        // extra stays marked absent.
        configMessage.extra = (ConfigData) builder.build();
        configMessage.bitField |= 131072;
        return this;
    }

    public final ConfigMessageBuilder setSticky(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 262144;
        configMessage.sticky = value;
        return this;
    }

    public final ConfigMessageBuilder setShown(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 1048576;
        configMessage.shown = value;
        return this;
    }

    public final ConfigMessageBuilder setLocked(boolean value) {
        copyOnWrite();
        ConfigMessage configMessage = (ConfigMessage) this.instance;
        configMessage.bitField |= 4194304;
        configMessage.locked = value;
        return this;
    }

    /** Used by {@link ConfigMessage} to create new builders. */
    ConfigMessageBuilder(byte b) {
        // The byte argument is ignored; it only sets this constructor apart from the private one
        // it calls.
        this();
    }
}
