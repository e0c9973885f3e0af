/*
 * Resolves numbers to AutocompleteErrorCode constants by delegating to its forNumber.
 */
package unnamed;

final class ErrorCodeMap implements EnumLiteMap {
    ErrorCodeMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return AutocompleteErrorCode.forNumber(number);
    }
}
