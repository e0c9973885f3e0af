/*
 * Reports an int as valid only when HardwareVariant.forNumber finds a constant for it, that is 0
 * to 3.
 */
package unnamed;

final class HardwareVariantVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new HardwareVariantVerifier();

    private HardwareVariantVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return HardwareVariant.forNumber(i) != null;
    }
}
