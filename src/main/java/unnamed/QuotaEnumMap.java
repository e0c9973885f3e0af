package unnamed;

final class QuotaEnumMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return QuotaKind.forNumber(number);
    }
}
