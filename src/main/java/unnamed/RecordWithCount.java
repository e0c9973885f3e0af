/*
 * Immutable record; the constructor stores callableId into key, accountType into details,
 * accountLabel into name and callableCount into count.
 */
package unnamed;

public final class RecordWithCount {
    public final String key;
    public final StopId details;
    public final String name;
    public final int count;

    public RecordWithCount(String callableId, StopId accountType, String accountLabel, int callableCount) {
        this.key = callableId;
        this.details = accountType;
        this.name = accountLabel;
        this.count = callableCount;
    }
}
