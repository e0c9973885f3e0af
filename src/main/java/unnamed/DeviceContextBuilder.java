/*
 * Builder whose setters write enum numbers into the DeviceContext it wraps, each setter marking
 * its own presence bit.
 */
package unnamed;

public final class DeviceContextBuilder extends MessageBuilder implements MessageOrBuilder {
    private DeviceContextBuilder() {
        super(DeviceContext.DEFAULT_INSTANCE);
    }

    public final DeviceContextBuilder setDeviceType(ClientDeviceType deviceType) {
        // copyOnWrite runs before this.instance is read and written, so the write goes to
        // whichever instance it leaves in place.
        copyOnWrite();
        DeviceContext deviceContext = (DeviceContext) this.instance;
        if (deviceType == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks the device type as set; after both setDeviceType and setPlatformType are
        // called, bitField0_ is 1 | 4 = 5.
        deviceContext.bitField0_ |= 1;
        deviceContext.deviceType_ = deviceType.value;
        return this;
    }

    public final DeviceContextBuilder setDeviceCategory(ClientApplication deviceCategory) {
        copyOnWrite();
        DeviceContext deviceContext = (DeviceContext) this.instance;
        if (deviceCategory == null) {
            throw new NullPointerException();
        }
        // Bit 2 marks the category, which is stored as the constant's number.
        deviceContext.bitField0_ |= 2;
        deviceContext.deviceCategory_ = deviceCategory.value;
        return this;
    }

    public final DeviceContextBuilder setPlatformType(ClientPlatformType platformType) {
        copyOnWrite();
        DeviceContext deviceContext = (DeviceContext) this.instance;
        if (platformType == null) {
            throw new NullPointerException();
        }
        // Bit 4 marks the platform; the three setters use separate bits, so they can be called in
        // any order.
        deviceContext.bitField0_ |= 4;
        deviceContext.platformType_ = platformType.value;
        return this;
    }

    DeviceContextBuilder(byte marker) {
        this();
    }
}
