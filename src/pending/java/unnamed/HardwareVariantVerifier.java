package unnamed;

final class HardwareVariantVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new HardwareVariantVerifier();

    private HardwareVariantVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return HardwareVariant.forNumber(i) != null;
    }
}
