/*
 * Single shared checker that accepts a number only when FieldType2.forNumber knows it, that is 0
 * through 3.
 */
package unnamed;

final class FieldTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;
    
    private FieldTypeVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return FieldType2.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new FieldTypeVerifier();
    }
}
