/*
 * Exposes one int set in a static block, so it is not a compile-time constant.
 */
package unnamed;

public final class ErrorResourceIds {
    public static final int ERROR_MESSAGE_RES_ID;

    static {
        ERROR_MESSAGE_RES_ID = 2132018197;
    }
}
