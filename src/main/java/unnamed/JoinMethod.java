/*
 * Enum with one constant, PHONE_JOIN, which carries an int code and a string label.
 */
package unnamed;

public enum JoinMethod {
    PHONE_JOIN(0, 1, "PHONE_JOIN");

    public final int code;
    public final String label;

    JoinMethod(int i, int i2, String str) {
        this.code = 1;
        this.label = str;
    }
}
