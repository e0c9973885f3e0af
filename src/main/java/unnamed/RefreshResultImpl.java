/*
 * Holds which request a refresh came from and its load status, with value methods over the two.
 */
package unnamed;

/** A RefreshResult for a load that didn't succeed: which call it was and its status. */
final class RefreshResultImpl extends RefreshResult {
    public final RequestSource refreshedData;
    public final LoadStatus resultCode;

    RefreshResultImpl(RequestSource refreshedData, LoadStatus resultCode) {
        // Only refreshedData is checked; a null resultCode is accepted, and Objects.hash handles
        // it.
        if (refreshedData == null) {
            throw new NullPointerException("Null refreshedData");
        }
        this.refreshedData = refreshedData;
        this.resultCode = resultCode;
    }

    @Override
    public final RequestSource getRefreshedData() {
        return refreshedData;
    }

    @Override
    public final LoadStatus getResultCode() {
        return resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RefreshResult)) {
            return false;
        }
        RefreshResult that = (RefreshResult) o;
        // Both parts compare by reference, and any RefreshResult, not only this class, can be
        // equal to this one.
        return refreshedData == that.getRefreshedData() && resultCode == that.getResultCode();
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(refreshedData, resultCode);
    }

    @Override
    public final String toString() {
        return "RefreshResult{refreshedData=" + refreshedData + ", resultCode=" + resultCode + "}";
    }
}
