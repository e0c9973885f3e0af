/*
 * Drawable resource id loaded when a trip has no valid image URL.
 */
package unnamed;

public final class ListIconIds {
    public static final int icon;

    static {
        icon = 2130838100;
    }
}
