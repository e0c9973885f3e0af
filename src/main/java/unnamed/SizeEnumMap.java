/*
 * Resolves an int to a Placement via Placement.forNumber, the same lookup PageLayout.getAlignment
 * uses.
 */
package unnamed;

final class SizeEnumMap implements EnumLiteMap {
    @Override
    public final EnumValue findByNumber(int number) {
        return Placement.forNumber(number);
    }
}
