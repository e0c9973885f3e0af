/*
 * Reports a number as in range exactly when LatencyLabelProto.forNumber finds a constant for it.
 * One instance is made at class load behind a private constructor.
 */
package unnamed;

final class LatencyLabelVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE;

    private LatencyLabelVerifier() {
    }

    @Override
    public final boolean isInRange(int value) {
        return LatencyLabelProto.forNumber(value) != null;
    }

    static {
        INSTANCE = new LatencyLabelVerifier();
    }
}
