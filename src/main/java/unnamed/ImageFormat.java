/*
 * Enumerates image formats, each tied to a fixed wire number that getNumber returns and forNumber
 * maps back to its constant. Declaration order and wire numbers diverge, so ordinal() can't stand
 * in for the number. converter and verifier() give other code lookup and range checks.
 */
package unnamed;

public enum ImageFormat implements EnumValue {

    COMPACT_0(0),
    COMPACT_3(1),
    PNG(2),
    JPEG(3),
    GIF(4),
    CJPG_0(5),
    TRAFFIC_VECTOR_2(6),
    VECTOR_ATLAS_DRIVEABOUT_V1(7),
    TRAFFIC_VECTOR_3(8),
    ROAD_GRAPH_PROTO(9),
    /**
     * Its ordinal is 10 but its number is 21: forNumber(21) returns this constant, while
     * forNumber(10) returns VECTOR_ATLAS_DRIVEABOUT_V2.
     */
    ROAD_GRAPH_PROTO_V2(21),
    /**
     * From here through VECTOR_ATLAS_UNIFIED, each ordinal is one above its number, e.g. ordinal
     * 11 for number 10.
     */
    VECTOR_ATLAS_DRIVEABOUT_V2(10),
    VECTOR_ATLAS_DRIVEABOUT_V3(11),
    VECTOR_ATLAS_DRIVEABOUT_V4(12),
    VECTOR_ATLAS_DRIVEABOUT_V5(13),
    VECTOR_ATLAS_DRIVEABOUT_V6(14),
    VECTOR_ATLAS_DRIVEABOUT_V7(15),
    VECTOR_ATLAS_UNIFIED(16),
    /**
     * Ordinal 18 but number 20; the three constants after it have ordinals two above their
     * numbers, ending with UNKNOWN at ordinal 21 and number 19.
     */
    VECTOR_ATLAS_UNIFIED_V2(20),
    VECTOR_ATLAS_ENCRYPTED_PROTO(17),
    MAP_TILE_INFO_PROTO(18),
    UNKNOWN(19);

    public static final EnumLiteMap converter = new ImageFormatLiteMap();
    public final int imageFormatId;

    @Override
    public final int getNumber() {
        return imageFormatId;
    }

    public static ImageFormat forNumber(int n) {
        // Numbers 0 to 21 each map to exactly one constant; anything else, such as -1 or 22, falls
        // through to null.
        switch (n) {
            case 0: {
                return COMPACT_0;
            }
            case 1: {
                return COMPACT_3;
            }
            case 2: {
                return PNG;
            }
            case 3: {
                return JPEG;
            }
            case 4: {
                return GIF;
            }
            case 5: {
                return CJPG_0;
            }
            case 6: {
                return TRAFFIC_VECTOR_2;
            }
            case 7: {
                return VECTOR_ATLAS_DRIVEABOUT_V1;
            }
            case 8: {
                return TRAFFIC_VECTOR_3;
            }
            case 9: {
                return ROAD_GRAPH_PROTO;
            }
            case 10: {
                return VECTOR_ATLAS_DRIVEABOUT_V2;
            }
            case 11: {
                return VECTOR_ATLAS_DRIVEABOUT_V3;
            }
            case 12: {
                return VECTOR_ATLAS_DRIVEABOUT_V4;
            }
            case 13: {
                return VECTOR_ATLAS_DRIVEABOUT_V5;
            }
            case 14: {
                return VECTOR_ATLAS_DRIVEABOUT_V6;
            }
            case 15: {
                return VECTOR_ATLAS_DRIVEABOUT_V7;
            }
            case 16: {
                return VECTOR_ATLAS_UNIFIED;
            }
            case 17: {
                return VECTOR_ATLAS_ENCRYPTED_PROTO;
            }
            case 18: {
                return MAP_TILE_INFO_PROTO;
            }
            case 19: {
                return UNKNOWN;
            }
            case 20: {
                return VECTOR_ATLAS_UNIFIED_V2;
            }
            case 21: {
                return ROAD_GRAPH_PROTO_V2;
            }
        }
        return null;
    }

    public static EnumVerifier verifier() {
        return ImageFormatEnumVerifier.INSTANCE;
    }

    private ImageFormat(int imageFormatId) {
        this.imageFormatId = imageFormatId;
    }
}
