package unnamed;

final class DeviceCategoryVerifier implements men {
    public static final men INSTANCE = new DeviceCategoryVerifier();

    private DeviceCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Application2.forNumber(number) != null;
    }
}
