package unnamed;

final class PlatformTypeVerifier implements men {
    public static final men INSTANCE = new PlatformTypeVerifier();

    private PlatformTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlatformType2.forNumber(number) != null;
    }
}
