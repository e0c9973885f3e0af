package unnamed;

final class CopyrightModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CopyrightModeVerifier();

    private CopyrightModeVerifier() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return CopyrightMode.forNumber(n) != null;
    }
}
