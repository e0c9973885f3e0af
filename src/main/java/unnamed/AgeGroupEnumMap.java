/*
 * Lookup adapter that resolves an int to an AgeGroup, or null when none matches.
 */
package unnamed;

final class AgeGroupEnumMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return AgeGroup.forNumber(number);
    }
}
