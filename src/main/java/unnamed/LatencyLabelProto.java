/*
 * Enum of latency labels and their wire numbers. Declaration order differs from number order,
 * because INITIALIZE_TO_BEGIN_RENDER_TIME (11) and TOTAL_INITIALIZE_TIME (12) are declared third
 * and fourth. getNumber gives a constant's number, forNumber maps each number from 0 to 12 back to
 * its constant, and the static block sets the value map.
 */
package unnamed;

public enum LatencyLabelProto implements EnumValue {
    UNKNOWN_LATENCY_LABEL(0),
    DATA_LOAD_TIME(1),
    DATA_DISPLAY_TIME(2),
    INITIALIZE_TO_BEGIN_RENDER_TIME(11),
    TOTAL_INITIALIZE_TIME(12),
    DATA_FORMAT_TIME(3),
    FRAGMENT_INITIALIZATION_TIME(4),
    LAYOUT_ENABLED_TIME(5),
    UI_SETUP_TIME(6),
    UI_RENDER_TIME(7),
    DATA_LOAD_AND_UI_DISPLAY_TIME(8),
    BIND_VIEW_TIME(9),
    INITIALIZE_TO_END_OF_RENDERING_TIME(10);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Lookup goes by wire number, not ordinal: forNumber(3) gives DATA_FORMAT_TIME, whose ordinal
     * is 5.
     */
    public static LatencyLabelProto forNumber(int value) {
        switch(value) {
            case 1:
                return DATA_LOAD_TIME;
            case 2:
                return DATA_DISPLAY_TIME;
            case 3:
                return DATA_FORMAT_TIME;
            case 4:
                return FRAGMENT_INITIALIZATION_TIME;
            case 5:
                return LAYOUT_ENABLED_TIME;
            case 6:
                return UI_SETUP_TIME;
            case 7:
                return UI_RENDER_TIME;
            case 8:
                return DATA_LOAD_AND_UI_DISPLAY_TIME;
            case 9:
                return BIND_VIEW_TIME;
            case 10:
                return INITIALIZE_TO_END_OF_RENDERING_TIME;
            case 11:
                return INITIALIZE_TO_BEGIN_RENDER_TIME;
            case 12:
                return TOTAL_INITIALIZE_TIME;
            case 0:
                return UNKNOWN_LATENCY_LABEL;
            // Numbers outside 0 to 12, negatives included, give null, so callers must handle an
            // unrecognized label.
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return LatencyLabelVerifier.INSTANCE;
    }

    LatencyLabelProto(int value) {
        this.value = value;
    }

    static {
        // Enum constants are built before this static block runs, so the map is assigned after
        // every constant exists.
        internalValueMap = new LatencyLabelMap();
    }
}
