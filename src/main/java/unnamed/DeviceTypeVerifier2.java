package unnamed;

final class DeviceTypeVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new DeviceTypeVerifier2();

    private DeviceTypeVerifier2() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ClientDeviceType.forNumber(number) != null;
    }
}
