/*
 * Resolves a number to an ApiResultStatus through forNumber, null when unknown.
 */
package unnamed;

final class ResultStatusMap implements EnumLiteMap {
    ResultStatusMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return ApiResultStatus.forNumber(number);
    }
}
