package unnamed;

/**
 * One shared instance reports whether a number maps to any Language constant, using
 * Language.forNumber.
 */
final class LanguageVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new LanguageVerifier();

    private LanguageVerifier() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return Language.forNumber(n) != null;
    }
}
