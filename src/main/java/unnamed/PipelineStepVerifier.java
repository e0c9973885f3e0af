/*
 * Accepts a number exactly when PipelineStep.forNumber maps it to a constant, which is 0 through
 * 31.
 */
package unnamed;

final class PipelineStepVerifier implements EnumVerifier {
    private PipelineStepVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return PipelineStep.forNumber(i) != null;
    }

    public static final EnumVerifier INSTANCE = new PipelineStepVerifier();
}
