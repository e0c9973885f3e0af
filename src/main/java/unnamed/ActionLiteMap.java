/*
 * Finds the SendKitAction constant for a number through SendKitAction.forNumber.
 */
package unnamed;

final class ActionLiteMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
        return SendKitAction.forNumber(number);
    }
}
