/*
 * Resolves wire numbers to LayerDirection values by delegating to LayerDirection.forNumber.
 */
package unnamed;

final class CameraFacingMap implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(final int number) {
        return LayerDirection.forNumber(number);
    }
}
