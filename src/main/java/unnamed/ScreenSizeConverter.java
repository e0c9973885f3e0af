package unnamed;

/**
 * Resolves a number to a ScreenSize through ScreenSize.forNumber, giving null for unknown numbers.
 */
final class ScreenSizeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return ScreenSize.forNumber(n);
    }
}
