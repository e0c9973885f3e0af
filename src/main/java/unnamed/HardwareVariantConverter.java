/*
 * Maps a number to a HardwareVariant via HardwareVariant.forNumber, returning null when the number
 * is unknown.
 */
package unnamed;

final class HardwareVariantConverter implements EnumLiteMap {
    HardwareVariantConverter() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return HardwareVariant.forNumber(i);
    }
}
