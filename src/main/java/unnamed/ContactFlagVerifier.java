/*
 * Single shared checker that accepts a number exactly when ContactFlag.forNumber recognizes it,
 * that is 0 through 18.
 */
package unnamed;

final class ContactFlagVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;
    
    private ContactFlagVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return ContactFlag.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ContactFlagVerifier();
    }
}
