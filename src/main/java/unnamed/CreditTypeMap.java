/*
 * Finds CreditType values by number through CreditType.forNumber, giving null for unknown numbers.
 */
package unnamed;

final class CreditTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return CreditType.forNumber(number);
    }
}
