package unnamed;

final class ValueMap2 implements EnumLiteMap<EnumValue> {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return SuggestionSource.fromValue(number);
    }
}
