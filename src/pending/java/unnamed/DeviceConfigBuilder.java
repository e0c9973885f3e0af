package unnamed;

public final class DeviceConfigBuilder extends meb
    implements mfu {
  private DeviceConfigBuilder() {
    super(DeviceConfig.DEFAULT_INSTANCE);
  }

  DeviceConfigBuilder(byte marker) {
    this();
  }
}
