/*
 * Abstract Parcelable status combining coverage, connection state and wait mode. defaultStatus
 * returns a builder preset to FULL coverage, CONNECTED and DID_NOT_WAIT_FOR_RESULTS, which callers
 * can adjust before build.
 */
package unnamed;

import android.os.Parcelable;

public abstract class SyncStatus implements Parcelable {
    SyncStatus() {
    }

    public static SyncStatusBuilder defaultStatus() {
        return new SyncStatusBuilderImpl().setCoverage(CoverageLevel.FULL).setConnectionState(ConnectionState.CONNECTED).setResultsWaitMode(ResultsWaitMode.DID_NOT_WAIT_FOR_RESULTS);
    }

    public abstract CoverageLevel getCoverage();

    public abstract ConnectionState getConnectionState();

    public abstract ResultsWaitMode getResultsWaitMode();

    public abstract SyncStatusBuilder toBuilder();
}
