/*
 * Maps a wire number to its ClientDeviceType constant through ClientDeviceType.forNumber.
 */
package unnamed;

final class DeviceTypeMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ClientDeviceType.forNumber(i);
    }
}
