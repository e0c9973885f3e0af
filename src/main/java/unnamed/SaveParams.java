package unnamed;

/** What SaveRequestTask needs to save a day plan's note: the account, the destination, the plan and the note. */
public final class SaveParams {
    public final String key;
    public final StopId destinationId;
    public final DayPlan request;
    public final String note;

    public SaveParams(String key, StopId destinationId, DayPlan request, String note) {
        this.key = key;
        this.destinationId = destinationId;
        this.request = request;
        this.note = note;
    }
}
