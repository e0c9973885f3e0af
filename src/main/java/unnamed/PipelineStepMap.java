/*
 * Routes EnumLiteMap lookups to PipelineStep.forNumber, passing null through for unmapped numbers.
 */
package unnamed;

final class PipelineStepMap implements EnumLiteMap {
    PipelineStepMap() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return PipelineStep.forNumber(i);
    }
}
