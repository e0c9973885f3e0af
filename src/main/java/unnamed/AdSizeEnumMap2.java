package unnamed;

final class AdSizeEnumMap2 implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return AdSizeType.forNumber(number);
    }
}
