/*
 * Enumerates hardware variants by codes 0 to 3, with a lookup from code to constant and a verifier
 * and value map built on that lookup.
 */
package unnamed;

public enum HardwareVariant implements EnumValue {
    UNKNOWN_HARDWARE_VARIANT(0),
    PHONE_OR_TABLET(1),
    WATCH(2),
    LEANBACK(3);

    public static final EnumLiteMap internalValueMap = new HardwareVariantConverter();
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any code other than 0 to 3, for example 4, which the verifier then rejects.
     */
    public static HardwareVariant forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_HARDWARE_VARIANT;
            case 1:
                return PHONE_OR_TABLET;
            case 2:
                return WATCH;
            case 3:
                return LEANBACK;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return HardwareVariantVerifier.INSTANCE;
    }

    private HardwareVariant(int value) {
        this.number = value;
    }
}
