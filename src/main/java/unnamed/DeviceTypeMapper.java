package unnamed;

final class DeviceTypeMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return DeviceType2.forNumber(i);
    }
}
