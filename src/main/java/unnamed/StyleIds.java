/*
 * Holds one int constant, set once in a static initializer.
 */
package unnamed;

public final class StyleIds {
    public static final int styleId;

    static {
        styleId = 2132018235;
    }
}
