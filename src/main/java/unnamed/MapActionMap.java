/*
 * Exposes MapAction.forNumber through EnumLiteMap and returns null for unknown numbers.
 */
package unnamed;

final class MapActionMap implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(final int n) {
        return MapAction.forNumber(n);
    }
}
