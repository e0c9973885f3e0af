package unnamed;

final class SizeEnumMap2 implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return CreditType.forNumber(number);
    }
}
