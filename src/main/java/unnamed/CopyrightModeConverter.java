package unnamed;

final class CopyrightModeConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return CopyrightMode.forNumber(n);
    }
}
