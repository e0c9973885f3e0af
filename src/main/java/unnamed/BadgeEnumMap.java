/*
 * Resolves an int to a PlaceType via PlaceType.forNumber.
 */
package unnamed;

final class BadgeEnumMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return PlaceType.forNumber(number);
    }
}
