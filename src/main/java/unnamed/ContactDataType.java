/*
 * Contact data kind for error events; its value is logged as the ErrorLabel number.
 */
package unnamed;

public enum ContactDataType {
    UNKNOWN(0),
    CONTACT_DATA(1);


    public final int value;

    private ContactDataType(int i) {
        value = i;
    }
}
