/*
 * Maps wire number 0 to its one constant, VISIBILITY_VISIBLE, and back. forNumber returns null for
 * any other number, which the verifier uses as its range check.
 */
package unnamed;

public enum Visibility implements EnumValue {
    VISIBILITY_VISIBLE(0);

    public final int value;

    Visibility(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Visibility forNumber(int number) {
        switch (number) {
            case 0:
                return VISIBILITY_VISIBLE;
            default:
                return null;
        }
    }

    public static EnumVerifier valueVerifier() {
        return VisibilityVerifier.INSTANCE;
    }
}
