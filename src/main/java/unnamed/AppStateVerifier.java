/*
 * Accepts an int only when AppState.forNumber maps it to a constant, which means only 0 to 2.
 */
package unnamed;

final class AppStateVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new AppStateVerifier();

    private AppStateVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return AppState.forNumber(i) != null;
    }
}
