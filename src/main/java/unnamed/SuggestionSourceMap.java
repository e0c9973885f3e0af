/*
 * Resolves a wire number to its SuggestionSource value through SuggestionSource.fromValue.
 */
package unnamed;

final class SuggestionSourceMap implements EnumLiteMap<EnumValue> {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return SuggestionSource.fromValue(number);
    }
}
