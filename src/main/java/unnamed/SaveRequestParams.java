/*
 * Holds the key, stop id and day plan for a save. The fields are final but not null-checked.
 */
package unnamed;

public final class SaveRequestParams {
    public final StopId destinationId;
    public final String key;
    public final DayPlan request;

    public SaveRequestParams(String str, StopId stopId, DayPlan dayPlan) {
        this.key = str;
        this.destinationId = stopId;
        this.request = dayPlan;
    }
}
