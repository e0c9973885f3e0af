/*
 * Holds one int resource identifier, assigned in a static block.
 */
package unnamed;

public final class StringIds6 {
    public static final int stringId;

    static {
        stringId = 2131952412;
    }

}
