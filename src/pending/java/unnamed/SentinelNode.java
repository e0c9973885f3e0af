/*
 * A VectorPath that always reports itself animatable; copying defers to VectorPath.
 */
package unnamed;

final class SentinelNode extends VectorPath {
    SentinelNode() {
    }

    SentinelNode(SentinelNode other) {
        super(other);
    }

    @Override
    public final boolean isAnimatable() {
        return true;
    }
}
