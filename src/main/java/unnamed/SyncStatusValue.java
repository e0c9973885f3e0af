/*
 * Immutable status holding coverage, connection state and wait mode, with value equality and
 * parceling. writeToParcel and CREATOR have to agree on the order, which is coverage, then
 * connection state, then wait mode, each written as its enum ordinal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** The SyncStatus that SyncStatusBuilderImpl builds; it travels in parcels as its three ordinals. */
final class SyncStatusValue extends SyncStatus {
    public static final Parcelable.Creator<SyncStatusValue> CREATOR = new Parcelable.Creator<SyncStatusValue>() {
        @Override
        public SyncStatusValue createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes. The ordinals index values(), so adding or
            // reordering enum constants changes what a parceled ordinal decodes to, and an ordinal
            // past the end throws ArrayIndexOutOfBoundsException.
            return new SyncStatusValue(
                    CoverageLevel.values()[in.readInt()],
                    ConnectionState.values()[in.readInt()],
                    ResultsWaitMode.values()[in.readInt()]);
        }

        @Override
        public SyncStatusValue[] newArray(int size) {
            return new SyncStatusValue[size];
        }
    };

    public final CoverageLevel coverage;
    public final ConnectionState connectionState;
    public final ResultsWaitMode resultsWaitMode;

    SyncStatusValue(CoverageLevel coverage, ConnectionState connectionState, ResultsWaitMode resultsWaitMode) {
        this.coverage = coverage;
        this.connectionState = connectionState;
        this.resultsWaitMode = resultsWaitMode;
    }

    @Override
    public final CoverageLevel getCoverage() {
        return coverage;
    }

    @Override
    public final ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public final ResultsWaitMode getResultsWaitMode() {
        return resultsWaitMode;
    }

    @Override
    public final SyncStatusBuilder toBuilder() {
        return new SyncStatusBuilderImpl(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null part throws NullPointerException here, so all three must be set before parceling.
        out.writeInt(coverage.ordinal());
        out.writeInt(connectionState.ordinal());
        out.writeInt(resultsWaitMode.ordinal());
    }

    @Override
    public final boolean equals(Object o) {
        // Any SyncStatus implementation can equal this one if its three getters return the same
        // constants; since they are enum constants, == compares them correctly.
        if (!(o instanceof SyncStatus)) {
            return false;
        }
        SyncStatus that = (SyncStatus) o;
        return coverage == that.getCoverage() && connectionState == that.getConnectionState()
                && resultsWaitMode == that.getResultsWaitMode();
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal statuses give equal hash
        // codes.
        return Objects.hash(coverage, connectionState, resultsWaitMode);
    }

    @Override
    public final String toString() {
        return "SyncStatus{coverage=" + coverage + ", connectionState=" + connectionState
                + ", resultsWaitMode=" + resultsWaitMode + "}";
    }
}
