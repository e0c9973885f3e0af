/*
 * Fills in a HardwareInfo from its default instance; each setter calls copyOnWrite, writes one
 * field, ORs that field's bit into bitField0 and returns this so calls chain.
 */
package unnamed;

public final class HardwareInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private HardwareInfoBuilder() {
        super(HardwareInfo.DEFAULT_INSTANCE);
    }

    /**
     * Null is rejected with NullPointerException after copyOnWrite, and the field and bit 0x1 stay
     * as they were; an empty string is accepted and still marks the field as present.
     */
    public final HardwareInfoBuilder setManufacturer(String value) {
        copyOnWrite();
        HardwareInfo message = (HardwareInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 1;
        message.manufacturer = value;
        return this;
    }

    public final HardwareInfoBuilder setModel(String value) {
        copyOnWrite();
        HardwareInfo message = (HardwareInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 2;
        message.model = value;
        return this;
    }

    /**
     * Stores the enum's number, so WATCH writes 2; an int code cannot be passed in directly.
     */
    public final HardwareInfoBuilder setHardwareVariant(HardwareVariant value) {
        copyOnWrite();
        HardwareInfo message = (HardwareInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.hardwareVariant = value.number;
        return this;
    }

    /**
     * Negative values are stored as given; there is no range check.
     */
    public final HardwareInfoBuilder setMemoryBytes(long value) {
        copyOnWrite();
        HardwareInfo message = (HardwareInfo) this.instance;
        message.bitField0 |= 8;
        message.memoryBytes = value;
        return this;
    }

    public final HardwareInfoBuilder setProduct(String value) {
        copyOnWrite();
        HardwareInfo message = (HardwareInfo) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 0x10;
        message.product = value;
        return this;
    }

    HardwareInfoBuilder(byte unused) {
        this();
    }
}
