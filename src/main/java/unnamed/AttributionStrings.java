/*
 * String resource identifiers for the two HTML attribution formats that AttributionBinder passes
 * to getString.
 */
package unnamed;

public final class AttributionStrings {
    static public final int attributionWithTitle;
    static public final int attributionSourceOnly;

    static {
        attributionWithTitle = 2131952527;
        attributionSourceOnly = 2131952528;
    }
}
