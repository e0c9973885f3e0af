/*
 * Holds locale, key, category and stop id for TipsTask. The constructor takes the locale first and
 * the key second.
 */
package unnamed;

public final class TipsParams {
    public final String category;
    public final StopId destinationId;
    public final String key;
    public final String locale;

    public TipsParams(String str, String str2, String str3, StopId stopId) {
        this.locale = str;
        this.key = str2;
        this.category = str3;
        this.destinationId = stopId;
    }
}
