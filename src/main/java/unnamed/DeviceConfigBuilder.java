/*
 * Builder seeded with DeviceConfig.DEFAULT_INSTANCE, which dynamicMethod creates through the byte
 * constructor.
 */
package unnamed;

public final class DeviceConfigBuilder extends MessageBuilder
    implements MessageOrBuilder {
  private DeviceConfigBuilder() {
    super(DeviceConfig.DEFAULT_INSTANCE);
  }

  DeviceConfigBuilder(byte marker) {
    this();
  }
}
