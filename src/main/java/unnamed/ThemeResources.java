/*
 * Holds two style resource ids, assigned once in the static initializer.
 */
package unnamed;

public final class ThemeResources {
    public static final int PRIMARY_STYLE;
    public static final int SECONDARY_STYLE;

    static {
        PRIMARY_STYLE = 2132018196;
        SECONDARY_STYLE = 2132018192;
    }
}
