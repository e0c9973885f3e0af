/*
 * Accepts a number exactly when ProcessType.forNumber maps it to a constant, which is 0 through 9.
 */
package unnamed;

final class ProcessTypeVerifier implements EnumVerifier {
    private ProcessTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ProcessType.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new ProcessTypeVerifier();
}
