/*
 * Holds the key, locale and location info for TravelFeedTask, which requires all three to be
 * non-null.
 */
package unnamed;

public final class TravelFeedParams {
    public final String key;
    public final String locale;
    public final Info location;

    public TravelFeedParams(String str, String str2, Info info) {
        this.key = str;
        this.locale = str2;
        this.location = info;
    }
}
