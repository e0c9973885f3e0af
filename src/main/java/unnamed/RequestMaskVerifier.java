/*
 * Singleton range check for RequestMask that accepts a number only when forNumber maps it.
 */
package unnamed;

final class RequestMaskVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new RequestMaskVerifier();

    private RequestMaskVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // True only for 0 at present, because forNumber maps no other number.
        return RequestMask.forNumber(number) != null;
    }
}
