/*
 * Holds one string resource id in a static field set at class load.
 */
package unnamed;

public final class AppStringIds {
    public static final int stringResId;

    static {
        stringResId = 2131952080;
    }
}
