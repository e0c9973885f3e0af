/*
 * Number-to-constant lookup for CarRentalEdit; unknown numbers give null.
 */
package unnamed;

final class CarRentalEditMap implements EnumLiteMap {
    CarRentalEditMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return CarRentalEdit.forNumber(value);
    }
}
