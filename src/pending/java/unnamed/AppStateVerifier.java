package unnamed;

final class AppStateVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new AppStateVerifier();

    private AppStateVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return AppState.forNumber(i) != null;
    }
}
