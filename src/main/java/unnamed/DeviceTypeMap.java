/*
 * Exposes DeviceType.forNumber through EnumLiteMap and returns null for unknown numbers.
 */
package unnamed;

final class DeviceTypeMap implements EnumLiteMap {
    @Override
    public final EnumValue forNumber(final int n) {
        return DeviceType.forNumber(n);
    }
}
