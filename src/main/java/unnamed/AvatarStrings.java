/*
 * Holds two string resource ids, set once in a static block rather than as compile-time constants.
 */
package unnamed;

public final class AvatarStrings {

    public final static int STRING_LOADING;
    public final static int STRING_ERROR;

    static {
        int value = 2131952073;
        STRING_LOADING = value;
        value = 2131952371;
        STRING_ERROR = value;
    }
}
