package unnamed;

final class HardwareVariantConverter implements EnumValueMap {
    HardwareVariantConverter() {
    }

    @Override
    public final NumberedEnum forNumber(int i) {
        return HardwareVariant.forNumber(i);
    }
}
