/*
 * Looks up a ModeEnum value for a number via ModeEnum.forNumber.
 */
package unnamed;

final class ModeVerifier implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(int number) {
        return ModeEnum.forNumber(number);
    }
}
