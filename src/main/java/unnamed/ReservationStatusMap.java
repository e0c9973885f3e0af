/*
 * Resolves numbers through ReservationStatus.forNumber, so unknown numbers come back as null.
 */
package unnamed;

final class ReservationStatusMap implements EnumLiteMap {
    ReservationStatusMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return ReservationStatus.forNumber(value);
    }
}
