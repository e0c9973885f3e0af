/*
 * Enum of six cache states numbered 0 to 5, with reverse lookup by number and a range verifier.
 */
package unnamed;

public enum CacheState implements EnumValue {
    UNKNOWN(0),
    EMPTY(1),
    PARTIAL(2),
    FULL(3),
    ON_DISK(4),
    STALE(5);
    
    /**
     * Map object that delegates to forNumber.
     */
    public static final EnumLiteMap internalValueMap = new CacheStateMap();
    public final int number;

    CacheState(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Tests each number in turn; the final test returns null for anything but 5, so 6 or -1 give
     * null while 5 gives STALE.
     */
    public static CacheState forNumber(int value) {
        if (value == 0) {
            return UNKNOWN;
        }
        if (value == 1) {
            return EMPTY;
        }
        if (value == 2) {
            return PARTIAL;
        }
        if (value == 3) {
            return FULL;
        }
        if (value == 4) {
            return ON_DISK;
        }
        if (value != 5) {
            return null;
        }
        return STALE;
    }

    public static EnumVerifier internalGetVerifier() {
        return CacheStateVerifier.INSTANCE;
    }
}
