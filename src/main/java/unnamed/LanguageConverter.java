package unnamed;

/**
 * Looks up the Language constant for a number by delegating to Language.forNumber, which may
 * return null.
 */
final class LanguageConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return Language.forNumber(n);
    }
}
