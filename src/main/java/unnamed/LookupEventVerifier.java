/*
 * Accepts a number only when LookupEvent.forNumber finds a constant, so 0 through 35.
 */
package unnamed;

final class LookupEventVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new LookupEventVerifier();

    private LookupEventVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return LookupEvent.forNumber(i) != null;
    }
}
