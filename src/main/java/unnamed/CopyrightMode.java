/*
 * A protobuf enum with the single value INCLUDE_COPYRIGHTS, numbered 0. forNumber maps 0 to it and
 * returns null for every other number, while internalValueMap and verifier pass lookups on to
 * separate converter and verifier objects.
 */
package unnamed;

public enum CopyrightMode implements EnumValue {
    INCLUDE_COPYRIGHTS(0);

    public static final EnumLiteMap internalValueMap = new CopyrightModeConverter();
    public final int copyrightModeId;

    CopyrightMode(int copyrightModeId) {
        this.copyrightModeId = copyrightModeId;
    }

    @Override
    public final int getNumber() {
        return this.copyrightModeId;
    }

    public static CopyrightMode forNumber(int number) {
        switch (number) {
            case 0:
                return INCLUDE_COPYRIGHTS;
            default:
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return CopyrightModeVerifier.INSTANCE;
    }
}
