/*
 * Resolves a number to a LookupEvent through forNumber, null when unknown.
 */
package unnamed;

final class LookupEventMap implements EnumLiteMap {
    LookupEventMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return LookupEvent.forNumber(number);
    }
}
