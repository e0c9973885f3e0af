package unnamed;

/**
 * Immutable arguments for a star update: account, place id, the destination holding the place,
 * the place header, the wanted star state and whether the change goes to the server.
 */
public final class TaskParams {
    public final String accountName;
    public final String placeId;
    public final StopId target;
    public final ItineraryHeader entity;
    public final boolean starred;
    public final boolean remote;

    public TaskParams(String accountName, String placeId, StopId target, ItineraryHeader entity, boolean starred, boolean remote) {
        this.accountName = accountName;
        this.placeId = placeId;
        this.target = target;
        this.entity = entity;
        this.starred = starred;
        this.remote = remote;
    }
}
