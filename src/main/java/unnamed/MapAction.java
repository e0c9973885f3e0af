/*
 * Lists map actions numbered 0 to 5, one of them deprecated, and converts numbers back to
 * constants; DirectionsRequest's mode field stores these numbers.
 */
package unnamed;

public enum MapAction implements EnumValue {
    UNKNOWN(0),
    SHOW(1),
    HIDE(2),
    INSERT(3),
    @Deprecated
    CLONE(4),
    COPY(5);
    
    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new MapActionMap();
    }

    private MapAction(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 0 to 5 returns null rather than throwing, and the verifier relies on that
     * null to reject it.
     */
    public static MapAction forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 5: {
                return MapAction.COPY;
            }
            case 4: {
                return MapAction.CLONE;
            }
            case 3: {
                return MapAction.INSERT;
            }
            case 2: {
                return MapAction.HIDE;
            }
            case 1: {
                return MapAction.SHOW;
            }
            case 0: {
                return MapAction.UNKNOWN;
            }
        }
    }

    /**
     * Returns one shared verifier rather than creating a new object on each call.
     */
    public static EnumVerifier internalGetVerifier() {
        return MapActionVerifier.INSTANCE;
    }
}
