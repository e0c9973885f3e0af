/*
 * Builder for SyncSummary messages; it starts from SyncSummary's default and adds no setters.
 */
package unnamed;

public final class SummaryBuilder extends MessageBuilder implements MessageOrBuilder {
    private SummaryBuilder() {
        super(SyncSummary.DEFAULT_INSTANCE);
    }

    SummaryBuilder(byte unused) {
        this();
    }
}
