/*
 * Numbered enum with a single value, FRONT at 0. forNumber maps 0 back to FRONT and any other
 * number to null, which the verifier uses as its range test.
 */
package unnamed;

public enum PhotoDirection implements EnumValue {
    FRONT(0);

    public final int number;

    PhotoDirection(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static PhotoDirection forNumber(int number) {
        switch (number) {
            case 0:
                return FRONT;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return PhotoDirectionVerifier.INSTANCE;
    }
}
