/*
 * Supplies the trip column list plus SQL fragments that compute sort keys against a caller-given
 * time, and the ORDER BY that uses those aliases.
 */
package unnamed;

public final class TripProjection {
    public static final String[] projection = new String[]{"_id", "TripProto", "TripStatus", "LastUpdateTimestamp", "IsEphemeral"};

    public static String absMillisFromNowColumn(long j) {
        return String.format(null, "abs ( %d - %s ) as %s", new Object[]{Long.valueOf(j), "EndDate", "AbsMillisFromNow"});
    }

    /**
     * For j = 1000 this yields "1000 - EndDate > 0 as Priority", which is 1 for trips ending
     * before j, so the ascending sort lists them last.
     */
    public static String priorityColumn(long j) {
        return String.format(null, "%d - %s > 0 as %s", new Object[]{Long.valueOf(j), "EndDate", "Priority"});
    }

    public static String startPriorityColumn(long j) {
        return String.format(null, "%s - %d > 0 as %s", new Object[]{"StartDate", Long.valueOf(j), "StartPriority"});
    }

    public static String orderBySql() {
        return String.format(null, "%s ASC, %s ASC, %s ASC", new Object[]{"Priority", "AbsMillisFromNow", "StartPriority"});
    }
}
