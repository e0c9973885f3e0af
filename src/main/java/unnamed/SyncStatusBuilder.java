/*
 * Fluent builder for SyncStatus; each setter returns the builder and build produces the status, as
 * defaultStatus shows.
 */
package unnamed;

public abstract class SyncStatusBuilder {
    SyncStatusBuilder() {
    }

    public abstract SyncStatusBuilder setCoverage(final CoverageLevel p0);

    public abstract SyncStatusBuilder setConnectionState(final ConnectionState p0);

    public abstract SyncStatusBuilder setResultsWaitMode(final ResultsWaitMode p0);

    public abstract SyncStatus build();
}
