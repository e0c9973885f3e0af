/*
 * Color resource ids for the done action's enabled and disabled text.
 */
package unnamed;

public final class ListColorIds {
    public static final int enabledColor;
    public static final int disabledColor;

    static {
        enabledColor = 2131558837;
        disabledColor = 2131558895;
    }
}
