package unnamed;

final class DeviceTypeMapper implements mek {
    @Override
    public final mel a(int i) {
        return DeviceType2.forNumber(i);
    }
}
