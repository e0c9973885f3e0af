/*
 * Resolves numbers through TransportationRouteEdit.forNumber; numbers above 7 or below 0 give
 * null.
 */
package unnamed;

final class TransportationRouteEditMap implements EnumLiteMap {
    TransportationRouteEditMap() {
    }

    @Override
    public final EnumValue forNumber(int value) {
        return TransportationRouteEdit.forNumber(value);
    }
}
