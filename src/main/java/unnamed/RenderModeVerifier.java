/*
 * Singleton check that a number is a known RenderMode: true for 1 and 2, false for every other
 * number.
 */
package unnamed;

final class RenderModeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new RenderModeVerifier();
    
    private RenderModeVerifier() {
    }
    
    @Override
    public final boolean isInRange(int i) {
        return RenderMode.forNumber(i) != null;
    }
}
