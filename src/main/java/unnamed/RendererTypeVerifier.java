/*
 * A single shared verifier that accepts a number exactly when RendererType.forNumber finds a
 * constant, so 0 to 6 pass.
 */
package unnamed;

final class RendererTypeVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE;

    static {
        INSTANCE = new RendererTypeVerifier();
    }

    private RendererTypeVerifier() {
    }

    @Override
    public final boolean isInRange(final int n) {
        return RendererType.forNumber(n) != null;
    }
}
