package unnamed;

public final class DeviceContextBuilder extends meb implements mfu {
    private DeviceContextBuilder() {
        super(DeviceContext.DEFAULT_INSTANCE);
    }

    public final DeviceContextBuilder setDeviceType(DeviceType2 deviceType) {
        e();
        DeviceContext deviceContext = (DeviceContext) this.b;
        if (deviceType == null) {
            throw new NullPointerException();
        }
        deviceContext.bitField0_ |= 1;
        deviceContext.deviceType_ = deviceType.value;
        return this;
    }

    public final DeviceContextBuilder setDeviceCategory(Application2 deviceCategory) {
        e();
        DeviceContext deviceContext = (DeviceContext) this.b;
        if (deviceCategory == null) {
            throw new NullPointerException();
        }
        deviceContext.bitField0_ |= 2;
        deviceContext.deviceCategory_ = deviceCategory.value;
        return this;
    }

    public final DeviceContextBuilder setPlatformType(PlatformType2 platformType) {
        e();
        DeviceContext deviceContext = (DeviceContext) this.b;
        if (platformType == null) {
            throw new NullPointerException();
        }
        deviceContext.bitField0_ |= 4;
        deviceContext.platformType_ = platformType.value;
        return this;
    }

    DeviceContextBuilder(byte marker) {
        this();
    }
}
