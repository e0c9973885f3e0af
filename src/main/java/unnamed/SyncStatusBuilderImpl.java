/*
 * Collects the three parts of a sync status and passes them to SyncStatusValue on build(). The
 * copy constructor preloads them from an existing status, so a caller can change one part and keep
 * the other two.
 */
package unnamed;

/** Builder behind SyncStatus.defaultStatus and SyncStatus.toBuilder. */
final class SyncStatusBuilderImpl extends SyncStatusBuilder {
    public CoverageLevel coverage;
    public ConnectionState connectionState;
    public ResultsWaitMode resultsWaitMode;

    /**
     * All three fields start null; set each before build() if the result will be written to a
     * parcel, because writeToParcel reads each one's ordinal.
     */
    SyncStatusBuilderImpl() {
    }

    SyncStatusBuilderImpl(SyncStatus status) {
        this.coverage = status.getCoverage();
        this.connectionState = status.getConnectionState();
        this.resultsWaitMode = status.getResultsWaitMode();
    }

    @Override
    public final SyncStatusBuilder setCoverage(CoverageLevel coverage) {
        this.coverage = coverage;
        return this;
    }

    @Override
    public final SyncStatusBuilder setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
        return this;
    }

    @Override
    public final SyncStatusBuilder setResultsWaitMode(ResultsWaitMode resultsWaitMode) {
        this.resultsWaitMode = resultsWaitMode;
        return this;
    }

    @Override
    public final SyncStatus build() {
        return new SyncStatusValue(coverage, connectionState, resultsWaitMode);
    }
}
