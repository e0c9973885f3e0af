package unnamed;

/**
 * One shared instance answers whether a number maps to a ScreenSize; for example, 3 gives true and
 * 4 gives false.
 */
final class ScreenSizeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ScreenSizeVerifier();

    private ScreenSizeVerifier() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return ScreenSize.forNumber(n) != null;
    }
}
