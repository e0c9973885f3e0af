/*
 * EnumVerifier that accepts a number only if SuggestionSource.fromValue maps it to a constant.
 */
package unnamed;

final class ValueVerifier implements EnumVerifier {
    private ValueVerifier() {
    }

    public static final EnumVerifier INSTANCE = new ValueVerifier();

    @Override
    public final boolean isInRange(int number) {
        return SuggestionSource.fromValue(number) != null;
    }
}
