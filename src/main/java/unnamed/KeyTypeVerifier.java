/*
 * Singleton range check: a key type number passes when ContactRecordKeyType.forNumber returns
 * non-null.
 */
package unnamed;

final class KeyTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new KeyTypeVerifier();

    private KeyTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ContactRecordKeyType.forNumber(i) != null;
    }
}
