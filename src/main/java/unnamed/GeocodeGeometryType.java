/*
 * The five geometry kinds a GeocodeFilter's level can name, each tied to a number from 1 to 5.
 * forNumber maps a number back to its constant, and CONVERTER and internalGetVerifier expose that
 * mapping to other code.
 */
package unnamed;

public enum GeocodeGeometryType implements EnumValue {
    MAP_POINT(1),
    POLYLINE(2),
    POLYGON(3),
    PIXEL_POINT(4),
    EFFICIENT_MAP_POINT(5);

    public static final EnumLiteMap CONVERTER = new GeocodeGeometryTypeConverter();
    public final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    public static GeocodeGeometryType forNumber(int value) {
        GeocodeGeometryType geometryType = null;

        // Numbers outside 1 to 5, including 0 and negatives, match no case and give null, so
        // callers must handle an unknown number.
        switch (value) {
            case 1:
                geometryType = MAP_POINT;
                break;
            case 2:
                geometryType = POLYLINE;
                break;
            case 3:
                geometryType = POLYGON;
                break;
            case 4:
                geometryType = PIXEL_POINT;
                break;
            case 5:
                geometryType = EFFICIENT_MAP_POINT;
        }

        return geometryType;
    }

    public static EnumVerifier internalGetVerifier() {
        return GeometryTypeVerifier.VERIFIER;
    }

    private GeocodeGeometryType(int number) {
        this.number = number;
    }
}
