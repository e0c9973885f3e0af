/*
 * Enum whose only constant is FRONT (0). forNumber returns it for 0 and null for anything else,
 * and its value map and verifier are CameraFacingMap and CameraFacingVerifier.
 */
package unnamed;

public enum LayerDirection implements EnumValue {
    FRONT(0);

    public static final EnumLiteMap internalValueMap = new CameraFacingMap();
    public final int number;

    LayerDirection(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static LayerDirection forNumber(int number) {
        switch (number) {
            case 0:
                return FRONT;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return CameraFacingVerifier.INSTANCE;
    }
}
