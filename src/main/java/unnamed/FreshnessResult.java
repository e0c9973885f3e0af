/*
 * Immutable pair of a freshness status code and the timestamp it refers to.
 */
package unnamed;

public final class FreshnessResult {
    public final int status;
    public final long timestamp;

    public FreshnessResult(int status, long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
