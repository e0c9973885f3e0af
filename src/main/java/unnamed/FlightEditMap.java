/*
 * Resolves numbers through FlightEdit.forNumber; numbers outside 0..8 come back as null.
 */
package unnamed;

final class FlightEditMap implements EnumLiteMap {
    FlightEditMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return FlightEdit.forNumber(value);
    }
}
