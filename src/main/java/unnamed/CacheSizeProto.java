package unnamed;

/** Proto form of the cache a stored top-N response was loaded for (see RequestCacheSize). */
public enum CacheSizeProto implements EnumValue {
    UNKNOWN(0),
    SMALL_CACHE(1),
    BIG_CACHE(2);

    public final int value;

    CacheSizeProto(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static CacheSizeProto forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return SMALL_CACHE;
            case 2:
                return BIG_CACHE;
            default:
                return null;
        }
    }
}
