/*
 * Enum with the single constant ANDROID, numbered 1.
 */
package unnamed;

/** The platform an app version or a link target is for. */
public enum Platform implements EnumValue {
    ANDROID(1);

    public final int number;

    Platform(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Only 1 maps to ANDROID; any other number gives null.
     */
    public static Platform forNumber(int number) {
        return number == 1 ? ANDROID : null;
    }

    /**
     * Each call builds a new verifier that accepts a number exactly when forNumber maps it, so
     * only 1 passes.
     */
    public static EnumVerifier internalGetVerifier() {
        return new EnumVerifier() {
            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        };
    }
}
