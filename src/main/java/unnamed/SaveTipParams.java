package unnamed;

/**
 * Params for {@link TripSyncTask}: the account the update runs under, the place the tip belongs
 * to, which list the update goes in, and the tip text (null deletes the tip).
 */
public final class SaveTipParams {
    public final String tripId;
    public final String itemId;
    public final boolean primary;
    public final String value;

    public SaveTipParams(String tripId, String itemId, boolean primary, String value) {
        this.tripId = tripId;
        this.itemId = itemId;
        this.primary = primary;
        this.value = value;
    }
}
