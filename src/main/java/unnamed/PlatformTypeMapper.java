package unnamed;

final class PlatformTypeMapper implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int i) {
        return PlatformType2.forNumber(i);
    }
}
