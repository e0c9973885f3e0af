/*
 * Delegates number lookups to SeatType.forNumber, including its null for unknown numbers.
 */
package unnamed;

final class SeatTypeMap implements EnumLiteMap {
    SeatTypeMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return SeatType.forNumber(value);
    }
}
