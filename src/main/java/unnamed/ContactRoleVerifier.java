/*
 * Single shared checker that accepts a number exactly when ContactRole.forNumber returns a
 * non-null constant.
 */
package unnamed;

final class ContactRoleVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;
    
    private ContactRoleVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return ContactRole.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ContactRoleVerifier();
    }
}
