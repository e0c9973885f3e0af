/*
 * Holds one integer set in a static block, so it is not a compile-time constant and other classes
 * read it at run time instead of inlining it.
 */
package unnamed;

public final class ThemeAttrs2 {
    public static final int themeStyleId;

    static {
        themeStyleId = 2130772600;
    }
}
