/*
 * A builder for MetricsSnapshot with no setters; it starts from the snapshot's default instance.
 */
package unnamed;

public final class MetricsSnapshotBuilder extends MessageBuilder implements MessageOrBuilder {
    private MetricsSnapshotBuilder() {
        super(MetricsSnapshot.defaultInstance);
    }

    MetricsSnapshotBuilder(byte unused) {
        this();
    }
}
