/*
 * Error cause for ErrorEvent; its value is logged as the ErrorCause number.
 */
package unnamed;

public enum ErrorReason {
    UNKNOWN(0),
    NO_DISPLAYABLE_NAME_OR_VALUE(1);


    public final int value;

    private ErrorReason(int i) {
        value = i;
    }
}
