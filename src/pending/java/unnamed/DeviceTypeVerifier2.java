package unnamed;

final class DeviceTypeVerifier2 implements men {
    public static final men INSTANCE = new DeviceTypeVerifier2();

    private DeviceTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return DeviceType2.forNumber(number) != null;
    }
}
