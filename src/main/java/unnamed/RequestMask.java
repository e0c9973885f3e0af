/*
 * Single-constant enum numbered 0. Its verifier accepts exactly the numbers that forNumber maps,
 * which is only 0.
 */
package unnamed;

public enum RequestMask implements EnumValue {
    REQUEST_MASK_CONTAINER_UNKNOWN(0);

    public final int value;

    RequestMask(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static RequestMask forNumber(int number) {
        switch (number) {
            case 0:
                return REQUEST_MASK_CONTAINER_UNKNOWN;
            default:
                return null;
        }
    }

    /**
     * Returns the shared verifier singleton; no new object is created per call.
     */
    public static EnumVerifier internalGetVerifier() {
        return RequestMaskVerifier.INSTANCE;
    }
}
